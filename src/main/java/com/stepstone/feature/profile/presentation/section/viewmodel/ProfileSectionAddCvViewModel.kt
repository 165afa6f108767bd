/*
 * Drives the add-CV screen. uploadCv switches the screen state to Loading, tracks that parsing
 * started and hands the CV URI to the parsed-CV use case. Each of its two callbacks sets the state
 * back to Idle, tracks the outcome and emits a one-shot Success event whose register model comes
 * from toUserRegisterModel. The failure callback builds that model from an empty parse result, so
 * the screen receives Success in both cases. onCleared disposes the use case together with the
 * ViewModel, and the remaining public methods only forward click tracking.
 */
package com.stepstone.feature.profile.presentation.section.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.domain.model.CvParsingModel
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.feature.profile.domain.interactor.GetUserParsedCvUseCase
import app.lifecycle2.SingleLiveEvent
import repository.EventTrackingRepository
import repository.ProfileEventTrackingRepository
import toothpick.InjectConstructor

@InjectConstructor
class ProfileSectionAddCvViewModel(
    private val eventTrackingRepository: EventTrackingRepository,
    private val profileEventTrackingRepository: ProfileEventTrackingRepository,
    private val getUserParsedCvUseCase: GetUserParsedCvUseCase
) : ViewModel() {

    /**
     * One-shot channel for results, so an observer that subscribes again does not get an old
     * Success a second time.
     */
    val events = SingleLiveEvent<ProfileEvent>()

    sealed class ProfileEvent {
        class Success(val userRegisterModel: SCUserRegisterModel) : ProfileEvent()
        object Empty : ProfileEvent()
    }

    sealed class ScreenState {
        object Idle : ScreenState()
        object Loading : ScreenState()
    }

    internal val mutableScreenState = MutableLiveData<ScreenState>()
    /**
     * Read-only view of mutableScreenState for observers; only this class and its module write the
     * state.
     */
    val screenState: LiveData<ScreenState> by lazy {
        mutableScreenState
    }

    fun uploadCv(cvUri: Uri) {
        showLoading()
        profileEventTrackingRepository.trackCvParseStarted()
        // The first lambda gets the parsed CV model and the second runs on failure; both reset the
        // loading state before emitting, so the UI sees Idle ahead of the event.
        getUserParsedCvUseCase.executeWithActions(
            cvUri,
            {
                hideLoading()
                profileEventTrackingRepository.trackCvParsed(it)
                // setValue is used, which LiveData accepts only on the main thread.
                events.setValue(
                    ProfileEvent.Success(
                        toUserRegisterModel(
                            it
                        )
                    )
                )
            },
            {
                hideLoading()
                profileEventTrackingRepository.trackCvParseFailure()
                // a failed parse still continues with an empty profile
                events.setValue(
                    ProfileEvent.Success(
                        toUserRegisterModel(
                            CvParsingModel.empty()
                        )
                    )
                )
            }
        )
    }

    /**
     * Disposing here ties any running parse to the ViewModel's lifetime.
     */
    override fun onCleared() {
        super.onCleared()
        getUserParsedCvUseCase.dispose()
    }

    fun trackAddCvClick() {
        profileEventTrackingRepository.trackAddCvForParsingClick()
    }

    fun trackLoginClick() {
        eventTrackingRepository.trackLoginButtonClick()
    }

    private fun hideLoading() {
        mutableScreenState.value = ProfileSectionAddCvViewModel.ScreenState.Idle
    }

    private fun showLoading() {
        mutableScreenState.value = ProfileSectionAddCvViewModel.ScreenState.Loading
    }
}
