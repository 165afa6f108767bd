/*
 * Gets the current language code by picking the device language for the country stored in
 * preferences; alerts use it as their default language.
 */
package com.stepstone.base.presentation.alerts

import com.stepstone.base.util.SCLocaleUtil
import javax.inject.Singleton
import repository.AppPreferences
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class LanguageProvider(private val preferencesRepository: AppPreferences,
                       private val localeUtil: SCLocaleUtil) {

    fun getCurrentLanguageCode(): String {
        val country = preferencesRepository.getCountry()
        return localeUtil.getDeviceLanguageForCountry(country).code
    }

}
