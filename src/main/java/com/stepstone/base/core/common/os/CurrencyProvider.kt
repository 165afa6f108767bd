package com.stepstone.base.core.common.os

import android.icu.util.Currency
import java.util.Locale
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class CurrencyProvider(
    private val deviceApiLevelUtil: SCDeviceApiLevelUtil,
    private val localeProvider: LocaleProvider
) {
    // icu4j's Currency only available on API 24+ so create one method to use java's Currency under.
    private fun getJavaCurrencyCode(locale: Locale) =
        java.util.Currency.getInstance(locale).currencyCode

    /**
     * Returns null below API 24, so callers fall back to java.util.Currency.
     */
    private fun getIcuCurrencyCode(locale: Locale) =
        if (deviceApiLevelUtil.isAtLeastNougat()) {
            Currency.getInstance(locale)?.currencyCode
        } else {
            null
        }

    private fun getCurrencyCodeWithCountry(locale: Locale): String {
        val localeWithCountry = when (locale.language) {
            // Locales without a country get a default country picked from the language.
            "en" -> Locale.UK // Locale.UK.language == "en"
            "de" -> Locale.GERMANY // Locale.GERMANY.language == "de"
            else -> Locale.US
        }
        return getIcuCurrencyCode(localeWithCountry) ?: getJavaCurrencyCode(localeWithCountry)
    }

    /**
     * If the locale's currency lookup throws, for example for a locale with no country, the Java
     * lookup is tried, then a default country picked from the language.
     */
    private fun resolveCurrencyCode(locale: Locale): String? = try {
        getIcuCurrencyCode(locale) ?: getJavaCurrencyCode(locale)
    } catch (e: IllegalArgumentException) {
        try {
            getJavaCurrencyCode(locale)
        } catch (e: IllegalArgumentException) {
            getCurrencyCodeWithCountry(locale)
        }
    }

    /**
     * Can be null only if the ICU lookup itself returns null and the Java lookup yields null.
     */
    fun getCurrencyCode2(): String? = resolveCurrencyCode(localeProvider.getLocale())
}
