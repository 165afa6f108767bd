/*
 * Builds the action bar controller for the listing screen, which is always the share variant
 * wrapping the given activity, whatever the activity's state.
 */
package com.stepstone.feature.listingscreen.presentation.listing.screenconfiguration

import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity
import javax.inject.Singleton
import app.listing.toolbar.ListingActionBarController
import app.listing.toolbar.ListingShareActionBarController
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class ListingActivityScreenConfigurationFactory {

    fun createScreenConfiguration(listingActivity: ListingActivity): ListingActionBarController {
        return ListingShareActionBarController(listingActivity)
    }
}
