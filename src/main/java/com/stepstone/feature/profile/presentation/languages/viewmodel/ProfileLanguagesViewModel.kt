/*
 * Drives the profile's list of languages. refresh loads the list, and a delete click removes one
 * entry on the server and then from the local list. Each outcome is turned into a LanguagesState:
 * new list values become LoadedState through the permanent observer on languages, and load or
 * delete failures become OfflineState or ErrorState. errorScreenShown mirrors that state as a
 * boolean for the error screen, and several actions also send page-view or event tracking.
 */
package com.stepstone.feature.profile.presentation.languages.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.domain.interactor.SCDeleteLanguagesUseCase
import com.stepstone.base.domain.interactor.SCGetLanguagesUseCase
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.feature.languagesui.viewmodel.LanguagesBaseViewModel
import com.stepstone.feature.languagesui.viewmodel.LanguagesBaseViewModel.LanguagesState
import logging.Logger
import repository.ProfileEventTrackingRepository
import toothpick.InjectConstructor
import tracking.ProfilePageViewTrackingRepository

@InjectConstructor
class ProfileLanguagesViewModel(private val getLanguagesUseCase: SCGetLanguagesUseCase,
                                private val deleteLanguageUseCase: SCDeleteLanguagesUseCase,
                                private val profilePageViewTrackingRepository: ProfilePageViewTrackingRepository,
                                private val profileEventTrackingRepository: ProfileEventTrackingRepository) :
        LanguagesBaseViewModel() {

    /**
     * As a MediatorLiveData it can be derived from state; it holds no value until state first
     * emits a loaded, empty, error or offline value.
     */
    override val errorScreenShown = MediatorLiveData<Boolean>()

    init {
        // Error and offline states set the flag; loading and retry states leave it unchanged
        errorScreenShown.addSource(state) {
            when (it) {
                is LanguagesState.LoadedState, LanguagesState.EmptyState -> errorScreenShown.setValue(false)
                LanguagesState.ErrorState, LanguagesState.OfflineState -> errorScreenShown.setValue(true)
                LanguagesState.LoadingState, LanguagesState.RetryState -> {
                }
            }.exhaustive()
        }

        // observeForever has no lifecycle owner, so this observer stays attached for as long as
        // languages is referenced.
        languages.observeForever { stateSource.value = LanguagesState.LoadedState(it) }
    }

    override fun refresh() {
        showLoadingState()

        // Success only writes the list to languagesSource and leaves stateSource alone, so
        // LoadingState remains until the languages observer in init replaces it.
        getLanguagesUseCase.executeWithActions(
            successAction = { languagesSource.postValue(it) },
            errorAction = {
                Logger.d(it)
                handleLoadError(it)
            })
    }

    private fun showLoadingState() {
        this.stateSource.value = LanguagesBaseViewModel.LanguagesState.LoadingState
    }

    override fun confirmSelection() {
        profilePageViewTrackingRepository.trackLanguagePage()
    }

    override fun selectLanguage(languagesModel: SCLanguageItemModel) {
        // The click is tracked before the base class handles the selection.
        profileEventTrackingRepository.trackLanguageEditClick()
        super.selectLanguage(languagesModel)
    }

    private fun handleLoadError(throwable: Throwable) {
        // Only the wrapped cause is checked; a NoConnectionError thrown directly falls through to ErrorState.
        if (throwable.cause is NoConnectionError) {
            stateSource.value = LanguagesBaseViewModel.LanguagesState.OfflineState
        } else {
            stateSource.value = LanguagesBaseViewModel.LanguagesState.ErrorState
        }
    }

    /**
     * Despite its name, this override tracks a delete click and deletes the given entry.
     */
    override fun changeLanguage(languagesModel: SCLanguageItemModel) {
        profileEventTrackingRepository.trackLanguageDeleteClick()
        deleteLanguage(languagesModel)
    }

    private fun deleteLanguage(languagesModel: SCLanguageItemModel) {
        showLoadingState()

        // A failed delete goes through the same handler as a failed load, so it also ends in
        // OfflineState or ErrorState. On completion, every entry with the deleted id is dropped
        // from the current list; for example, ids [1, 2, 3] with 2 deleted become [1, 3], and a
        // null current list becomes an empty list.
        deleteLanguageUseCase.executeWithActions(
            params = languagesModel.id,
            completeAction = { languagesSource.value = languages.value?.filter { it.id != languagesModel.id } ?: emptyList() },
            errorAction = {
                Logger.d(it)
                handleLoadError(it)
            })
    }

    override fun onCleared() {
        super.onCleared()
        getLanguagesUseCase.dispose()
    }


}
