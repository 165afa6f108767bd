/*
 * Applies the user's tracking switch. It shows or hides the tracking switcher and records the
 * matching opt-in or opt-out event.
 */
package com.stepstone.feature.settings.domain.interactor

import com.stepstone.feature.settings.data.services.SCSettingsEventTrackingRepositoryImpl
import listing.ListingVisibilityListener
import toothpick.InjectConstructor
import app.transform.Transformer

@InjectConstructor
class SCSwitchTrackingStateUseCase(
	private val trackingServiceSwitcher: ListingVisibilityListener,
	private val settingsEventTrackingRepository: SCSettingsEventTrackingRepositoryImpl
) : Transformer<Unit, Boolean> {

	/**
	 * A null params throws IllegalStateException from error().
	 */
	override fun transform(params: Boolean?) {
		params.let { isChecked ->
			if (isChecked != null) {
				applyTrackingState(isChecked)
			} else {
				error("Required value was null.")
			}
		}
	}

	private fun applyTrackingState(isEnabled: Boolean) {
		// In both branches the event is recorded while the switcher is in its shown state, after
		// onShow and before onHide.
		if (isEnabled) {
			trackingServiceSwitcher.onShow()
			settingsEventTrackingRepository.trackOptInTracking()
		} else {
			settingsEventTrackingRepository.trackOptOutTracking()
			trackingServiceSwitcher.onHide()
		}
	}
}
