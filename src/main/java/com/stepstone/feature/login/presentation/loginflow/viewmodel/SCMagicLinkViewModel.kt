/*
 * Forwards magic-link screen events. A retry goes to the listing view's showRetry, and the primary
 * and secondary actions are tracked as login succeeded and login failed.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel

import androidx.lifecycle.ViewModel
import repository.ListingDetailsView
import toothpick.InjectConstructor
import tracking.LoginEventTrackingRepository

@InjectConstructor
class SCMagicLinkViewModel(
    private val pageViewTrackingRepository: ListingDetailsView,
    private val eventTrackingRepository: LoginEventTrackingRepository
) : ViewModel() {

    fun onRetry() {
        pageViewTrackingRepository.showRetry()
    }

    fun trackPrimaryAction() {
        eventTrackingRepository.trackLoginSucceeded()
    }

    fun trackSecondaryAction() {
        eventTrackingRepository.trackLoginFailed()
    }
}
