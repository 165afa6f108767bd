/*
 * Lists the languages available for a country through the locale utility and stores the user's
 * chosen language in app preferences.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.util.SCLocaleUtil
import repository.AppPreferences
import repository.LanguageProvider
import javax.inject.Inject
import io.reactivex.Completable
import app.model.locale.Language

class SCSettingsLanguageRepositoryImpl @Inject constructor(
    private val preferencesRepository: AppPreferences,
    private val localeUtil: SCLocaleUtil
) : LanguageProvider {

    /**
     * params is passed unchanged as the country argument of the locale utility.
     */
    override fun getLanguagesForCountry(params: String): List<Language> =
        localeUtil.getLanguagesForCountry(params)

    /**
     * The preference is written only when the returned Completable is subscribed.
     */
    override fun changeLanguage(chosenLanguage: String): Completable =
        Completable.fromCallable {
            applyLanguage(chosenLanguage)
        }

    private fun applyLanguage(chosenLanguage: String) {
        preferencesRepository.setLanguage(chosenLanguage)
    }
}
