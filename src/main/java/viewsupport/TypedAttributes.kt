/*
 * Read every resource id you need before release, which ends the reading.
 */
package viewsupport

/** A view's styled attributes, read by index and released once read (app.view.attrs.StyleAttributes). */
interface TypedAttributes {
    fun release()

    fun getResourceId(styleResId: Int): Int
}
