/*
 * Starts an in-app review through AppRatingNavigator, sending the review request's success flag to
 * the tracking repository and calling onStart on the injected EmailVerificationContract once the
 * launched review flow completes.
 */
package com.stepstone.base.presentation.apprating.navigator

import app.contracts.EmailVerificationContract
import repository.EventTrackingRepository
import toothpick.InjectConstructor

@InjectConstructor
class AppRatingInstructor(
    private val appRatingService: EmailVerificationContract,
    private val appRatingNavigator: AppRatingNavigator,
    private val eventTrackingRepository: EventTrackingRepository
) {

    fun requestAppRating() {
        appRatingNavigator.requestReview(
            appRatingResultCallback = {
                eventTrackingRepository.trackResult(it)
            },
            appRatingSuccessfulResultCallback = {
                appRatingService.onStart()
            }
        )
    }
}
