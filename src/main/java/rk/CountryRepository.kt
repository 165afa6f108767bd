/*
 * Four tracking calls for settings events, with no arguments.
 */
package rk

/**
 * Tracks the events of the settings screens.
 */
interface CountryRepository {

    fun trackShare()

    fun trackRate()

    fun trackCountryChanged()

    fun trackDefaultEvent()
}
