/*
 * Implements clearing pending applications by only recording a tracking event through the event
 * tracking repository; no other state changes.
 */
package com.stepstone.base.presentation

import repository.EventTrackingRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCPendingApplicationListFunctionalityDelegateImpl constructor(
        private val eventTrackingRepository: EventTrackingRepository) : PendingApplicationListFunctionality {

    override fun clearPendingApplications() {
        eventTrackingRepository.trackCompletePendingApplicationClick()

    }
}
