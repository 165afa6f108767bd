package com.stepstone.feature.zenteto.data.network.interceptor

import com.stepstone.base.util.SCLocaleUtil
import repository.AppPreferences
import toothpick.InjectConstructor

@InjectConstructor
class SCAnswersLanguageProvider(
    private val localeUtil: SCLocaleUtil,
    private val preferencesRepository: AppPreferences
) {

    /**
     * The language is derived from the country preference, which is passed as the country to match
     * against.
     */
    fun getLanguageCode(): String {
        val country = preferencesRepository.getCountry()
        return localeUtil.getMatchingLanguage(country).code
    }
}
