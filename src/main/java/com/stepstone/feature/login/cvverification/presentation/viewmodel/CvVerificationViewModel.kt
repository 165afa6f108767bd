/*
 * Drives the CV summary step. saveExtraProfile writes parsed skills, work experience and languages
 * into the SuggestionsStore. submitCv reads them back and sends them through FillProfileUseCase.
 * screenState moves from Initial to Loading to either Success or Error, and viewState turns that
 * state plus the primary-button flag into a ButtonsViewModel. navigation carries one-shot back and
 * forward events.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.buttons.ButtonsViewModel
import com.stepstone.base.core.common.extension.combineLatest
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.domain.interactor.FillProfileUseCase
import com.stepstone.base.domain.model.CvLanguageModel
import com.stepstone.base.domain.model.CvSkillModel
import com.stepstone.base.domain.model.CvWorkExperienceModel
import com.stepstone.base.domain.model.ExtraProfileData
import com.stepstone.base.util.rx.NoOpSingleObserver
import app.cv.domain.toCvLanguageModelList
import app.cv.domain.toCvSkillModelList
import app.cv.domain.toCvWorkExperienceModelList
import app.lifecycle2.SingleLiveEvent
import app.model.FillProfileModel
import app.resources10.StringResources
import suggestions.SuggestionsStore
import toothpick.InjectConstructor

@InjectConstructor
internal class CvVerificationViewModel(
    private val fillProfileUseCase: FillProfileUseCase,
    private val repository: SuggestionsStore
) : ViewModel() {

    private val mutableScreenState = MutableLiveData<ScreenState>(ScreenState.Initial)
    val screenState: LiveData<ScreenState> by lazy { mutableScreenState }
    /**
     * Records the enabled state the caller wants for the primary button. createButtonState ignores
     * it while the screen is Loading.
     */
    private val mutablePrimaryButtonEnabled = MutableLiveData(true)
    private val mutableNavigation = SingleLiveEvent<NavigationEvent>()

    internal sealed class ScreenState {

        data class Success(val wasDataAdded: Boolean) : ScreenState()
        object Error : ScreenState()
        object Loading : ScreenState()
        object Initial : ScreenState()
    }

    internal sealed class NavigationEvent {

        object NavigateBack : NavigationEvent()
        object NavigateForward : NavigationEvent()
    }

    /**
     * In the combined pair, first is the enabled flag and second is the screen state, and they are
     * passed to createButtonState in that order.
     */
    val viewState: LiveData<ButtonsViewModel> =
        Transformations.map(mutablePrimaryButtonEnabled.combineLatest(screenState)) {
            createButtonState(it.second, it.first)
        }

    val navigation: SingleLiveEvent<NavigationEvent>
        get() = mutableNavigation

    /**
     * Each list goes to its own store slot: skills to suggestions, work experience to saved, and
     * languages to filters. The getters used by submitCv read back from the same slots.
     */
    fun saveExtraProfile(extraProfile: ExtraProfileData) {
        repository.setSuggestions(extraProfile.skills.toSkillUiModels())
        repository.setSaved(extraProfile.workExperience.toWorkExperienceUiModels())
        repository.setFilters(extraProfile.languages.toLanguageUiModels())
    }

    /**
     * Loading is set before the request starts, so the buttons show progress and editing stays
     * locked until SaveProfileObserver reports success or error.
     */
    fun submitCv() {
        mutableScreenState.value = ScreenState.Loading
        val skillsModels = getSkillModels()
        val workExperienceModels = getWorkExperienceModels()
        val languageModels = getLanguageModels()
        val parameters = FillProfileModel(
            languages = languageModels,
            workExperience = workExperienceModels,
            skills = skillsModels
        )
        fillProfileUseCase.execute(SaveProfileObserver(), parameters)
    }

    fun disablePrimaryButton() {
        mutablePrimaryButtonEnabled.value = false
    }

    fun enablePrimaryButton() {
        mutablePrimaryButtonEnabled.value = true
    }

    /**
     * True only between submitCv and the observer's result.
     */
    internal fun isLoading(): Boolean {
        return screenState.value is ScreenState.Loading
    }

    /**
     * Uses setValue, so navigation events must be sent from the main thread.
     */
    fun navigateBack() {
        mutableNavigation.value = NavigationEvent.NavigateBack
    }

    fun navigateForward() {
        mutableNavigation.value = NavigationEvent.NavigateForward
    }

    /**
     * When the store reports hasSuggestions, no languages are sent at all. Otherwise the stored
     * filters are converted back to domain models.
     */
    private fun getLanguageModels(): List<CvLanguageModel> {
        return if (repository.hasSuggestions()) {
            emptyList()
        } else {
            repository.getFilters().toCvLanguageModelList()
        }
    }

    /**
     * When the store's isEnabled flag is set, the skill list sent is empty.
     */
    private fun getSkillModels(): List<CvSkillModel> {
        return if (repository.isEnabled()) {
            emptyList()
        } else {
            repository.getSuggestions().toCvSkillModelList()
        }
    }

    /**
     * The isLoading flag checked here is the one set by CvWorkExperienceVerificationViewModel:
     * onSkipStep sets it to true, which makes submitCv send an empty work-experience list, and
     * onNextStep clears it.
     */
    private fun getWorkExperienceModels(): List<CvWorkExperienceModel> {
        return if (repository.isLoading()) {
            emptyList()
        } else {
            repository.getSaved().toCvWorkExperienceModelList()
        }
    }

    /**
     * Loading shows the progress label and forces both the primary button and editing off. Every
     * other state uses the caller's flag and allows editing.
     */
    private fun createButtonState(
        screenState: ScreenState,
        isPrimaryButtonEnabledWhenNotLoading: Boolean
    ) = when (screenState) {
        ScreenState.Loading -> ButtonsViewModel(
            StringResources.cv_parsing_summary_progress_button,
            isLoading = true,
            isPrimaryButtonEnabled = false,
            isEditingEnabled = false
        )
        else -> ButtonsViewModel(
            isLoading = false,
            isPrimaryButtonEnabled = isPrimaryButtonEnabledWhenNotLoading,
            isEditingEnabled = true
        )
    }.exhaustive

    /**
     * Sets the result of the save as the final screen state.
     */
    inner class SaveProfileObserver : NoOpSingleObserver<Int>() {

        override fun onSuccess(data: Int) {
            handleSavedCount((data as Number).toInt())
        }

        override fun handleError(throwable: Throwable) {
            mutableScreenState.value = ScreenState.Error
        }

        fun handleSavedCount(savedCount: Int) {
            // For example, a saved count of 0 gives Success(false), and a saved count of 3 gives
            // Success(true).
            mutableScreenState.value = ScreenState.Success(wasDataAdded = savedCount > 0)
        }
    }
}
