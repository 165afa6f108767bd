/*
 * Holds the state of the onboarding step where the user picks skills for a job title. Loading runs
 * the matching use case between show and hide loading events, then stores the result and sets an
 * Empty or NotEmpty view state; a failure only hides loading. The list in mutableSkillsList is
 * shared by addSkill, toggleSkill, clearSkills and saveSelectedSkills, which either edit it in
 * place or replace it. Saving keeps only selected, unmatched skills, fires tracking events by
 * their source and passes them to the local-add use case. Construction also tracks whether the
 * profile already has skills.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.model.SCAutoSuggestModel
import app.model.SelectableSkillModel
import app.model.SkillConversionType
import app.model.SCSkillModel

import com.stepstone.base.domain.interactor.GetListingsUseCaseContract
import com.stepstone.base.domain.interactor.SkillsUseCase
import com.stepstone.base.domain.interactor.TrackingFlagUseCase
import com.stepstone.base.util.rx.NoOpSingleObserver

import tracking.EventTrackingRepository
import tracking.FirstVisitPageViewTrackingRepository

import toothpick.InjectConstructor

import app.lifecycle2.SingleLiveEvent

@InjectConstructor
class FirstVisitWhatViewModel(
    private val matchRelatedSkillsWithProfileUseCase: SkillsUseCase,
    private val skillsListAddLocalUseCase: GetListingsUseCaseContract,
    private val firstVisitEventTrackingRepository: EventTrackingRepository,
    private val firstVisitPageViewTrackingRepository: FirstVisitPageViewTrackingRepository,
    checkIfSkillsPresentUseCase: TrackingFlagUseCase
) : ViewModel() {

    /**
     * Tells the view whether the last successful load returned any skills.
     */
    sealed class ViewState {
        object NotEmpty : ViewState()
        object Empty : ViewState()
    }

    sealed class Event {
        object ShowLoading : Event()
        object HideLoading : Event()
    }

    private val viewStateEvent = SingleLiveEvent<ViewState>()
    val viewState
        get() = viewStateEvent

    private val mutableEvents = MutableLiveData<Event>()
    val events: LiveData<Event> by lazy { mutableEvents }

    internal val mutableSkillsList = MutableLiveData<List<SelectableSkillModel>>()

    private val skillsLiveData by lazy { mutableSkillsList }
    val skills: LiveData<List<SelectableSkillModel>>
        get() = skillsLiveData

    /**
     * Starts with empty text and null fields and is exposed as the mutable instance, so the view
     * writes it directly.
     */
    private val mutableFormState: MutableLiveData<SCAutoSuggestModel> = MutableLiveData(SCAutoSuggestModel("", null, null))
    val formState
        get() = mutableFormState

    init {
        // Runs once when the ViewModel is built, so each instance reports exactly one of the two
        // profile-skills events if the check succeeds.
        checkIfSkillsPresentUseCase.execute(CheckSkillsObserver())
    }

    private inner class CheckSkillsObserver : NoOpSingleObserver<Boolean>() {
        override fun onSuccess(result: Boolean) {
            if (result) {
                firstVisitEventTrackingRepository.trackProfileSkillsPresent()
            } else {
                firstVisitEventTrackingRepository.trackProfileSkillsNotPresent()
            }
        }
    }

    private fun trackSelectedSkills(list: List<SelectableSkillModel>) {
        // Each event fires at most once per call, however many skills match it, and one list can
        // fire all three.
        if (list.any { it.addedManually }) {
            firstVisitEventTrackingRepository.trackUserSkillsAdded()
        }
        if (list.any { it.skillSource == SkillConversionType.JD_2_SKILL }) {
            firstVisitEventTrackingRepository.trackJd2sSkillsAdded()
        }
        if (list.any { it.skillSource == SkillConversionType.SKILL_2_SKILL }) {
            firstVisitEventTrackingRepository.trackS2sSkillsAdded()
        }
    }

    fun addSkill(skillName: String) {
        val newSkill = SelectableSkillModel(
            skill = SCSkillModel(name = skillName),
            addedManually = true,
            isSelected = true
        )
        // Copies the list, appends and publishes the copy; the !! throws if no list was ever set,
        // so a load or clearSkills must come first. With two skills loaded, adding "Kotlin"
        // publishes a three-item list whose new item is selected and manual.
        mutableSkillsList.value!!.toMutableList().apply {
            add(newSkill)
            mutableSkillsList.value = this
        }
    }

    fun loadSkillsForJobTitle(jobTitle: String) {
        showLoading()
        matchRelatedSkillsWithProfileUseCase
            .execute(LoadSkillsObserver(), jobTitle)
    }

    fun saveSelectedSkills() {
        // With A selected and unmatched, B selected but matched and C unselected, only A is
        // tracked and saved; an empty result does nothing.
        val currentList = skills.value?.filter { skill -> skill.isSelected && !skill.isMatched } ?: emptyList()
        if (currentList.isNotEmpty()) {
            trackSelectedSkills(currentList)
            addSkillsLocally(currentList.map { it.skill })
        }
    }

    fun toggleSkill(selectableSkill: SelectableSkillModel) {
        val update = mutableSkillsList.value ?: emptyList()
        // matched by identity, not by equality
        update.find { skill -> skill === selectableSkill }?.apply {
            // Flips the flag on the shared object itself, not on a copy.
            isSelected = !isSelected
        }

        // Re-sets the same list instance so observers are told about the in-place change.
        mutableSkillsList.value = update
    }

    override fun onCleared() {
        super.onCleared()
        matchRelatedSkillsWithProfileUseCase.dispose()
    }

    private inner class LoadSkillsObserver : NoOpSingleObserver<List<SelectableSkillModel>>() {
        override fun handleError(throwable: Throwable) {
            super.handleError(throwable)
            // On failure the list and view state keep their previous values.
            hideLoading()
        }

        override fun onSuccess(result: List<SelectableSkillModel>) {
            super.onSuccess(result)
            hideLoading()
            mutableSkillsList.value = result

            // An empty result gives Empty; any item gives NotEmpty.
            viewState.value = if (mutableSkillsList.value.isNullOrEmpty()) ViewState.Empty else ViewState.NotEmpty
        }
    }

    private fun hideLoading() {
        mutableEvents.value = Event.HideLoading
    }

    private fun showLoading() {
        mutableEvents.value = Event.ShowLoading
    }

    private fun addSkillsLocally(skills: List<SCSkillModel>) {
        skillsListAddLocalUseCase.execute(params = skills)
    }

    fun clearSkills() {
        // Sets an empty list rather than null, so addSkill can run afterwards.
        mutableSkillsList.value = ArrayList()
    }

    fun trackContinueClick() {
        firstVisitEventTrackingRepository.trackOnboardingSkip()
    }

    fun trackPageView() {
        firstVisitPageViewTrackingRepository.trackWhatPage()
    }
}
