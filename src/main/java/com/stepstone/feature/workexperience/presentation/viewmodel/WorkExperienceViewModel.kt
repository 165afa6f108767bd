/*
 * Drives a work-experience list screen by loading entries through the get use case and removing
 * them through the delete use case. It exposes two streams: screenState carries the lasting list
 * state, and screenEvent carries one-shot navigation events. Each request sets Loading, then Idle
 * when it finishes, then either Content built from the cached workExperience list or an error
 * state. An authentication failure fires the Unauthorized event instead and leaves the list state
 * at Idle. Deletes filter the cached list locally instead of reloading it.
 */
package com.stepstone.feature.workexperience.presentation.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.AuthFailureError
import com.android.volley.NoConnectionError
import com.stepstone.base.domain.interactor.SCDeleteWorkExperienceUseCase
import com.stepstone.base.domain.interactor.SCGetWorkExperienceUseCase
import com.stepstone.base.domain.model.WorkExperienceModel
import repository.ProfileEventTrackingRepository
import logging.Logger
import tracking.WorkExperiencePageViewTracking
import toothpick.InjectConstructor
import app.lifecycle2.SingleLiveEvent

@InjectConstructor
class WorkExperienceViewModel(
    private val getWorkExperienceUseCase: SCGetWorkExperienceUseCase,
    private val deleteWorkExperienceUseCase: SCDeleteWorkExperienceUseCase,
    private val workExperiencePageViewTrackingRepository: WorkExperiencePageViewTracking,
    private val profileEventTrackingRepository: ProfileEventTrackingRepository
) : ViewModel() {
    /**
     * One-shot events for add, edit, delete confirmation and unauthorized, kept apart from the
     * lasting list state.
     */
    val screenEvent = SingleLiveEvent<ScreenState>()
    @VisibleForTesting
    internal val mutableScreenState = MutableLiveData<ListState>()
    /**
     * Read-only view of mutableScreenState for observers.
     */
    val screenState: LiveData<ListState> by lazy {
        mutableScreenState
    }
    @VisibleForTesting
    val workExperience = MutableLiveData<List<WorkExperienceModel>>().apply {
        value = emptyList()
    }

    fun loadWorkExperiences() {
        setLoadingState()
        getWorkExperienceUseCase.executeWithActions(
            successAction = {
                setIdleState()
                workExperience.value = it
                setContentState()
            },
            errorAction = {
                setIdleState()
                Logger.d(it)
                handleError(it)
            }
        )
    }

    fun deleteWorkExperience(workExperienceId: Int) {
        // Tracks the delete click before the request; onDeleteClicked only raises the confirmation
        // event.
        profileEventTrackingRepository.trackWorkExperienceDeleteClick()
        performDelete(workExperienceId)
    }

    fun onAddNewClicked() {
        profileEventTrackingRepository.trackWorkExperienceEntryStarted()
        screenEvent.value = ScreenState.AddNew
    }

    fun onEditClicked(workExperience: WorkExperienceModel) {
        profileEventTrackingRepository.trackWorkExperienceEditClick()
        screenEvent.value = ScreenState.Edit(workExperience)
    }

    fun onDeleteClicked(workExperience: WorkExperienceModel) {
        screenEvent.value = ScreenState.Delete(workExperience)
    }

    fun trackPageView() {
        workExperiencePageViewTrackingRepository.trackWorkExperience()
    }

    override fun onCleared() {
        super.onCleared()
        getWorkExperienceUseCase.dispose()
    }

    private fun handleError(throwable: Throwable) {
        // Matches on the wrapped cause, not on the throwable itself, so a NoConnectionError cause
        // gives NetworkError and any unmatched cause gives Error.
        when (throwable.cause) {
            is NoConnectionError -> {
                mutableScreenState.value = ListState.NetworkError
            }
            is AuthFailureError -> {
                // Only this branch leaves the list state at the Idle set just before.
                screenEvent.value = ScreenState.Unauthorized
            }
            else -> {
                mutableScreenState.value = ListState.Error
            }
        }
    }

    private fun performDelete(workExperienceId: Int) {
        setLoadingState()
        deleteWorkExperienceUseCase.executeWithActions(
            workExperienceId,
            {
                setIdleState()
                // Updates the cached list without a reload; deleting id 7 from ids [3, 7] leaves
                // [3].
                removeFromList(workExperienceId)
                setContentState()
            },
            {
                setIdleState()
                Logger.d(it)
                handleError(it)
            }
        )
    }

    private fun removeFromList(workExperienceId: Int) {
        // Drops every entry whose id matches, so duplicates go too; a null list stays null.
        workExperience.value = workExperience.value?.filter { it.id != workExperienceId }
    }

    sealed class ListState {
        object Idle : ListState()
        object Error : ListState()
        object NetworkError : ListState()
        object Loading : ListState()
        class Content(val workExperience: List<WorkExperienceModel>) : ListState()
    }

    sealed class ScreenState {
        object AddNew : ScreenState()
        class Edit(val workExperience: WorkExperienceModel) : ScreenState()
        class Delete(val workExperience: WorkExperienceModel) : ScreenState()
        object Unauthorized : ScreenState()
    }

    private fun setIdleState() {
        mutableScreenState.value = ListState.Idle
    }

    private fun setLoadingState() {
        mutableScreenState.value = ListState.Loading
    }

    private fun setContentState() {
        // The non-null assertion relies on workExperience starting empty and only ever receiving
        // loaded or filtered lists.
        mutableScreenState.value = ListState.Content(workExperience.value!!)
    }
}
