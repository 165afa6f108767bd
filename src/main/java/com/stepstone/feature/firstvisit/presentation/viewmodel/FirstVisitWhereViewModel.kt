/*
 * Holds the form state for the onboarding location step and forwards two tracking calls; it keeps
 * no other state. formState starts empty and is exposed as the mutable LiveData for the view to
 * write.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.model.SCAutoSuggestModel

import tracking.EventTrackingRepository
import tracking.FirstVisitPageViewTrackingRepository

import toothpick.InjectConstructor

@InjectConstructor
class FirstVisitWhereViewModel(
    private val firstVisitPageViewTrackingRepository: FirstVisitPageViewTrackingRepository,
    private val firstVisitEventTrackingRepository: EventTrackingRepository
) : ViewModel() {
    private val mutableFormState: MutableLiveData<SCAutoSuggestModel> = MutableLiveData(SCAutoSuggestModel("", null, null))
    val formState
        get() = mutableFormState

    fun trackContinueClick() {
        // The continue click is reported as an onboarding skip, the same call the What step makes.
        this.firstVisitEventTrackingRepository.trackOnboardingSkip()
    }

    fun trackPageView() {
        this.firstVisitPageViewTrackingRepository.trackWherePage()
    }
}
