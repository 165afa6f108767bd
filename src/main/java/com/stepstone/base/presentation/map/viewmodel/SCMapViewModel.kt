/*
 * ViewModel with one action: trackPageView calls showSimilar on the injected ListingDetailsView
 * and returns nothing.
 */
package com.stepstone.base.presentation.map.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import repository.ListingDetailsView

class SCMapViewModel @Inject constructor(
        private val pageViewTrackingRepository: ListingDetailsView
) : ViewModel() {

    fun trackPageView() {
        pageViewTrackingRepository.showSimilar()
    }
}
