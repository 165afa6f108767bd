/*
 * Plain value holder that supplies a fixed country and language through LocaleProvider.
 */
package app.locale

class LocaleData(
    override val country: String,
    override val language: String
) : LocaleProvider
