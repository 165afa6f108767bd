/*
 * Wraps a header view and the configuration it is bound with; bindListing and setHeight forward to
 * the view.
 */
package header

import android.os.Bundle
import app.model.ListingModel
import app.recommendations.ListingItem
import com.stepstone.base.screen.listing.component.listingheader.ListingHeaderComponentConfiguration
import com.stepstone.base.screen.listing.component.listingheader.ListingHeaderView

/**
 * Binds a listing into the listing screen's header view, which the configuration tells which
 * optional fields to show.
 */
class ListingHeaderConfiguration(
    private val listingHeader: ListingHeaderView,
    private val componentConfiguration: ListingHeaderComponentConfiguration
) {

    /**
     * Screen positions of the header's title and description and its height, read anew each time.
     */
    val headerBundle: Bundle
        get() = listingHeader.getHeaderImportantViewsPositionsOnScreen()

    fun bindListing(listing: ListingModel) {
        // Wraps the listing in a new ListingItem on each call and binds it with the same
        // configuration.
        listingHeader.bind(ListingItem(listing), componentConfiguration)
    }

    fun setHeight(height: Int) {
        // The value goes to the header as its text line limit.
        listingHeader.setTextPropertiesLineLimit(height)
    }
}
