/*
 * Reuses the shared language edit form for the CV build flow. Instead of saving through the
 * parent, each edited or new language is converted with toLanguageUiModel and written into the
 * SuggestionsStore as a filter, and then the form is asked to dismiss.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider
import com.stepstone.feature.languagesui.viewmodel.LanguageEditViewModel
import suggestions.SuggestionsStore
import toothpick.InjectConstructor

@InjectConstructor
class CvBuildLanguagesViewModel(
    resourceRepository: SCResourcesRepository,
    stringProficiencyProvider: StringProficiencyLevelProvider,
    private val repository: SuggestionsStore
) : LanguageEditViewModel(resourceRepository, stringProficiencyProvider) {

    override fun updateLanguage(language: SCLanguageItemModel) {
        repository.updateFilter(language.toLanguageUiModel())
        postEvent { LanguageEditViewModel.ViewEvent.Dismiss }
    }

    override fun addLanguage(language: SCLanguageItemModel) {
        repository.addFilter(language.toLanguageUiModel())
        postEvent { LanguageEditViewModel.ViewEvent.Dismiss }
    }

    /**
     * Left empty, so saving does nothing beyond the store writes in updateLanguage and
     * addLanguage.
     */
    override fun onSave() {
        // no-op
    }

}
