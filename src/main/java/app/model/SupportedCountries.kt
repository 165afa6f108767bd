/*
 * Resolves contact, terms and privacy page strings through two nested map lookups: country code
 * first, then language code.
 */
package app.model

class SupportedCountries(
  private val supportedCountries: Map<String, LanguagePages>
) {

  /**
   * Returns null when the country code has no entry.
   */
  fun getPagesForCountry(countryCode: String): LanguagePages? = supportedCountries[countryCode]

  class LanguagePages(private val staticPageContainers: Map<String, StaticPages>) {
    /**
     * Returns null when the language code has no entry.
     */
    fun getPagesForLanguage(languageCode: String): StaticPages? = staticPageContainers[languageCode]
  }

  class StaticPages(
    val contactUs: String,
    val termsOfUse: String,
    val privacyPolicy: String,
  )
}
