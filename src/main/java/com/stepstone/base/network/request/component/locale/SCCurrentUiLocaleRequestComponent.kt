/*
 * Builds a LocaleProvider for the UI locale: the country comes from AppPreferences, and the
 * language is derived from that country through SCLocaleUtil rather than stored separately.
 */
package com.stepstone.base.network.request.component.locale

import com.stepstone.base.util.SCLocaleUtil
import app.locale.LocaleProvider
import repository.AppPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCCurrentUiLocaleRequestComponent @Inject constructor(
    private val preferencesRepository: AppPreferences,
    private val localeUtil: SCLocaleUtil
) : LocaleProvider {

    override val language: String
        get() = localeUtil.getMatchingLanguage(country).code

    override val country: String
        get() = preferencesRepository.getCountry()
}
