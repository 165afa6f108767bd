/*
 * Passes the save-click listener and the saved-state updates on to a star view that may be null.
 */
package listing.save

import com.stepstone.base.common.component.star.StarListener
import com.stepstone.base.screen.listing.component.listingheader.ListingHeaderStarView

/**
 * When the component is null, both methods do nothing and throw nothing.
 */
class SaveListingController(private val saveListingComponent: ListingHeaderStarView?) {

    fun setOnSaveClickListener(onSaveClickListener: StarListener) {
        saveListingComponent?.setOnStarClickListener(onSaveClickListener)
    }

    fun updateSavedIcon(isSaved: Boolean) {
        saveListingComponent?.setSavedIconState(isSaved)
    }
}
