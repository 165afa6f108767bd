/*
 * Six tracking calls, one per settings page, each with no arguments and no return value.
 */
package rk

/**
 * Tracks the page views of the settings screens (options, about, legal pages, country and
 * language choice).
 */
interface AlertRepository {

    fun trackAboutUs()

    fun trackPrivacyStatement()

    fun trackTermsAndConditions()

    fun trackOptions()

    fun trackChooseCountry()

    fun trackChooseLanguage()
}
