/*
 * Builds the language settings model: the languages offered for the stored country, split into
 * parallel lists of codes and labels, plus the index of the stored language in them. Params are
 * ignored.
 */
package com.stepstone.feature.settings.domain.interactor

import app.settings.model.SCSettingsLanguageModel as LanguageSettingsModel
import repository.AppPreferences
import repository.LanguageProvider
import toothpick.InjectConstructor
import app.transform.Transformer

@InjectConstructor
class SCGetCurrentLanguageSettingsUseCase(
	private val preferenceRepository: AppPreferences,
	private val languageRepository: LanguageProvider
) : Transformer<LanguageSettingsModel, String> {

	override fun transform(params: String?): LanguageSettingsModel {
		val labels = mutableListOf<String>()
		val codes = mutableListOf<String>()
		getLanguages().forEach {
			labels.add(it.name)
			codes.add(it.code)
		}
		// Labels and codes share indexes. If the stored code is absent, the index is -1: codes
		// [en, de] with stored de give 1, and with fr give -1.
		val selectedLanguagePosition = findLanguageIndex(getSelectedLanguage(), codes)
		return LanguageSettingsModel(selectedLanguagePosition, codes, labels)
	}

	private fun getCurrentLanguage() = preferenceRepository.getCountry()

	private fun getLanguages() = languageRepository.getLanguagesForCountry(getCurrentLanguage())

	private fun getSelectedLanguage() = preferenceRepository.getLanguage()

	private fun findLanguageIndex(languageCode: String, languages: List<String>): Int {
		return languages.indexOfFirst {
			it == languageCode
		}
	}
}
