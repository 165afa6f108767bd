/*
 * Loads, edits and deletes a profile's education entries and reports progress to the screen
 * through two channels: viewState holds the lasting UI state, while screenState carries single
 * user-driven actions such as editing, confirming a delete or listing qualifications. Loading and
 * deleting both emit Loading, then Idle, then either Success or an error state. The education
 * LiveData is the shared source of truth that later calls read from. Edit and qualification
 * actions need a successful load first, because they read education.value with a non-null
 * assertion.
 */
package com.stepstone.feature.profile.presentation.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.NoConnectionError
import com.stepstone.base.domain.interactor.SCDeleteEducationUseCase
import com.stepstone.base.domain.interactor.SCGetEducationUseCase
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCEducationModel
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel
import app.lifecycle2.SingleLiveEvent
import logging.Logger
import repository.ProfileEventTrackingRepository
import toothpick.InjectConstructor
import tracking.ProfilePageViewTrackingRepository

@InjectConstructor
class SCEducationViewModel(
    private val getEducationUseCase: SCGetEducationUseCase,
    private val deleteEducationUseCase: SCDeleteEducationUseCase,
    private val profilePageViewTrackingRepository: ProfilePageViewTrackingRepository,
    private val profileEventTrackingRepository: ProfileEventTrackingRepository
) : ViewModel() {

    /**
     * Holds action events, kept apart from viewState so that they are not mixed with the lasting
     * loading, success and error states.
     */
    val screenState = SingleLiveEvent<ScreenState>()
    internal val mutableScreenState = MutableLiveData<ViewState>()
    val education = MutableLiveData<SCEducationModel>()
    /**
     * Exposes the same instance as mutableScreenState, typed as read-only LiveData so observers
     * cannot set it.
     */
    val viewState: LiveData<ViewState> by lazy { mutableScreenState }

    /**
     * Both callbacks emit Idle before the outcome. On success, education is set before showSuccess
     * because showSuccess reads education.value.
     */
    fun loadEducation() {
        showLoading()
        getEducationUseCase.executeWithActions(successAction = {
            showIdle()
            education.value = it
            showSuccess()
        }, errorAction = {
            showIdle()
            Logger.d(it)
            handleError(it)
        })
    }

    /**
     * Records the click and then deletes at once; asking the user to confirm is a separate step
     * through confirmDelete.
     */
    fun deleteEducation(educationId: Int) {
        profileEventTrackingRepository.trackEducationDeleteClick()
        executeDelete(educationId)
    }

    fun editEducation(educationItem: SCEducationItemModel) {
        profileEventTrackingRepository.trackEducationEditClick()
        // The qualifications list travels with the item so the edit screen can offer the choices
        // without loading them again.
        screenState.value = ScreenState.EditEducationItem(educationItem, getQualifications())
    }

    private fun handleError(error: Throwable) {
        // A Volley network failure wrapped as the cause is shown as a network error
        if (error.cause is NoConnectionError) {
            mutableScreenState.value = ViewState.NetworkError
        } else {
            // Any error whose cause is missing or is not a NoConnectionError ends up here.
            mutableScreenState.value = ViewState.GenericError
        }
    }

    private fun executeDelete(educationId: Int) {
        showLoading()
        deleteEducationUseCase.executeWithActions(educationId, {
            showIdle()
            // Updates the list held in memory instead of loading it again; for example, items with
            // ids 1, 2 and 3 become 1 and 3 after deleting id 2, and showSuccess then publishes
            // that filtered model.
            removeEducation(educationId)
            showSuccess()
        }, {
            showIdle()
            Logger.d(it)
            handleError(it)
        })
    }

    private fun removeEducation(educationId: Int) {
        val educationItemList = education.value?.educationItemList
        val filteredItems = educationItemList?.filter { educationItem -> educationItem.id != educationId }
        // copy leaves the other fields of the model as they were and replaces only the item list.
        education.value = education.value?.copy(educationItemList = filteredItems)
    }

    /**
     * A null qualificationsList becomes an empty list; education must already be loaded.
     */
    private fun getQualifications() = education.value!!.qualificationsList ?: emptyList()

    private fun showLoading() {
        mutableScreenState.value = ViewState.Loading
    }

    private fun showIdle() {
        mutableScreenState.value = ViewState.Idle
    }

    private fun showSuccess() {
        // Success carries the current model so observers can render it directly.
        mutableScreenState.value = ViewState.Success(education.value!!)
    }

    fun showQualifications() {
        screenState.setValue(ScreenState.ShowQualifications(getQualifications()))
    }

    fun confirmDelete(educationItem: SCEducationItemModel) {
        screenState.value = ScreenState.ConfirmDeleteEducation(educationItem)
    }

    fun trackPageView() {
        profilePageViewTrackingRepository.trackEducationPage()
    }

    public override fun onCleared() {
        super.onCleared()
        // Disposes the load use case when the ViewModel is destroyed.
        getEducationUseCase.dispose()
    }

    /**
     * UI state model.
     */
    sealed class ViewState {
        /**
         * Success is a class because it carries data; the other states hold nothing and are
         * singletons.
         */
        class Success(val education: SCEducationModel) : ViewState()
        object Loading : ViewState()
        object Idle : ViewState()
        object NetworkError : ViewState()
        object GenericError : ViewState()
    }

    /**
     *  Screen state model.
     */
    sealed class ScreenState {
        class ShowQualifications(val educationQualifications: List<SCQualificationsDictionaryModel>) : ScreenState()
        class EditEducationItem(val educationItem: SCEducationItemModel, val educationQualifications: List<SCQualificationsDictionaryModel>) : ScreenState()
        class ConfirmDeleteEducation(val educationItem: SCEducationItemModel) : ScreenState()
    }
}
