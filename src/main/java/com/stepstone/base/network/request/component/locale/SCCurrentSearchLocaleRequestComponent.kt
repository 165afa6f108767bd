/*
 * Exposes the stored search language and country from AppPreferences as a LocaleProvider; each
 * getter queries preferences on every access, so updates show immediately.
 */
package com.stepstone.base.network.request.component.locale

import app.locale.LocaleProvider
import repository.AppPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCCurrentSearchLocaleRequestComponent @Inject constructor(
    private val preferencesRepository: AppPreferences
) : LocaleProvider {

    override val language: String
        get() = preferencesRepository.getLanguage()

    override val country: String
        get() = preferencesRepository.getCountry()
}
