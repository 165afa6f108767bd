/*
 * Implements the javax.inject Provider so an injector can obtain SupportedCountries, and each
 * get() call builds a new SupportedCountries object with the same static page URLs for both
 * countries.
 */
package config.providers

import app.model.SupportedCountries
import javax.inject.Provider

/**
 * Supplies a fixed country map with the countries "za" and "de", each with one language, "en".
 */
class CountriesConfigProvider : Provider<SupportedCountries> {
    /**
     * The three URLs are passed to StaticPages by position, so their order must match that
     * constructor's parameters.
     */
    override fun get() = SupportedCountries(
        mapOf(
            "za" to SupportedCountries.LanguagePages(
                mapOf(
                    "en" to SupportedCountries.StaticPages(
                        "https://www.jobsite.example/about",
                        "https://www.jobsite.example/about/terms",
                        "https://www.jobsite.example/privacy"
                    )
                )
            ),
            "de" to SupportedCountries.LanguagePages(
                mapOf(
                    "en" to SupportedCountries.StaticPages(
                        "https://www.jobsite.example/about",
                        "https://www.jobsite.example/about/terms",
                        "https://www.jobsite.example/privacy"
                    )
                )
            )
        )
    )
}
