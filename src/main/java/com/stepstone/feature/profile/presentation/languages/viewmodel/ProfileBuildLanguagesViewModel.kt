/*
 * Saves a single language entry for the profile-building flow, sending edits to the update use
 * case and new entries to the create use case. Both paths first mark the screen as Loading. An
 * inner completable observer then returns the screen to Idle and posts Dismiss on success or Reset
 * on failure. Only a successful add also records an add-success tracking event.
 */
package com.stepstone.feature.profile.presentation.languages.viewmodel

import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.interactor.SCCreateLanguagesUseCase
import com.stepstone.base.domain.interactor.SCUpdateLanguagesUseCase
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.util.rx.NoOpCompletableObserver
import com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider
import com.stepstone.feature.languagesui.viewmodel.LanguageEditViewModel
import repository.ProfileEventTrackingRepository
import toothpick.InjectConstructor
import tracking.ProfilePageViewTrackingRepository

@InjectConstructor
class ProfileBuildLanguagesViewModel(private val createLanguagesUseCase: SCCreateLanguagesUseCase,
                                     private val updateLanguagesUseCase: SCUpdateLanguagesUseCase,
                                     private val profilePageViewTrackingRepository: ProfilePageViewTrackingRepository,
                                     private val profileEventTrackingRepository: ProfileEventTrackingRepository,
                                     resourceRepository: SCResourcesRepository,
                                     stringProficiencyProvider: StringProficiencyLevelProvider) :
        LanguageEditViewModel(resourceRepository, stringProficiencyProvider) {

    override fun updateLanguage(language: SCLanguageItemModel) {
        // Loading is set before the request starts, and only the observer callbacks set it back to
        // Idle, so the screen stays busy until the use case finishes.
        screenStateBacking.value = ScreenState.Loading
        updateLanguagesUseCase.execute(UpdateObserver(), language)
    }

    override fun addLanguage(language: SCLanguageItemModel) {
        screenStateBacking.value = ScreenState.Loading
        createLanguagesUseCase.execute(CreateObserver(), language)
    }


    /**
     * Declared inner so its callbacks can reach the view model's private save handlers and its
     * tracking repository.
     */
    inner class CreateObserver : NoOpCompletableObserver() {
        override fun onComplete() {
            onSaveSuccess()
            profileEventTrackingRepository.trackLanguageAddSuccess()
        }

        override fun onError(e: Throwable) {
            onSaveError()
        }
    }

    inner class UpdateObserver : NoOpCompletableObserver() {
        override fun onError(e: Throwable) {
            onSaveError()
        }

        override fun onComplete() {
            onSaveSuccess()
        }
    }

    override fun onSave() {
        // Because isEditMode holds a nullable Boolean, a value that has not been set yet fails
        // this check the same way true does, so no page view is tracked.
        if (isEditMode.value == false) {
            profilePageViewTrackingRepository.trackLanguageAddPage()
        }
    }

    private fun onSaveSuccess() {
        screenStateBacking.value = ScreenState.Idle
        postEvent { ViewEvent.Dismiss }
    }

    /**
     * Shares the Idle reset with onSaveSuccess and differs only in the event it posts.
     */
    private fun onSaveError() {
        screenStateBacking.value = ScreenState.Idle
        postEvent { ViewEvent.Reset }
    }
}
