/*
 * Exposes the language and country strings of a locale.
 */
package app.locale

interface LocaleProvider {
    val language: String
    val country: String
}
