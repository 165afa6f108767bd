/*
 * Hosts that don't override filterContext get null from the default getter.
 */
package searchform

/**
 * A screen that hosts the search form; it may give the filter context (a country code) that the
 * filters are grouped for.
 */
interface SearchCallback {

    val filterContext: String?
        get() = null
}
