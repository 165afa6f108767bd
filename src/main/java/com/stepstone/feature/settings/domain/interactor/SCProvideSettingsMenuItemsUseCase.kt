/*
 * Builds the settings menu items that depend on configuration; params are ignored.
 */
package com.stepstone.feature.settings.domain.interactor

import listing.ListingVisibilityListener
import app.settings.model.CheckedState
import repository.ConfigRepository
import toothpick.InjectConstructor
import app.transform.Transformer

@InjectConstructor
class SCProvideSettingsMenuItemsUseCase(
	private val trackingServiceSwitcher: ListingVisibilityListener,
	private val configRepository: ConfigRepository
) : Transformer<List<CheckedState>, Unit> {

	override fun transform(params: Unit?): List<CheckedState> {
		return mutableListOf<CheckedState>().apply {
			createTrackingMenuItem()?.let { add(it) }
		}
	}

	/**
	 * Returns null when analytics opt-out is disabled, which leaves the list empty. Otherwise it
	 * returns one checked item whose state is the current isVisible() value of the tracking
	 * switcher.
	 */
	private fun createTrackingMenuItem(): CheckedState? {
		return if (configRepository.isAnalyticsOptOutEnabled()) {
			CheckedState.Checked(trackingServiceSwitcher.isVisible())
		} else {
			null
		}
	}
}
