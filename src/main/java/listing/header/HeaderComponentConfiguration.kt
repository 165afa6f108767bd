/*
 * Pairs a header layout resource with the id of the header view inside it.
 */
package listing.header

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import app.resources10.LayoutIds
import app.resources10.ViewIds

/**
 * There are exactly two configurations, one for a plain listing header and one for an applied
 * listing header.
 */
sealed class HeaderComponentConfiguration(@LayoutRes val headerFileResId: Int, @IdRes val headerId: Int) {

    object ListingHeaderConfiguration :
        HeaderComponentConfiguration(LayoutIds.sc_component_listing_header,
            ViewIds.sc_offer_header_component)

    object AppliedListingHeaderConfiguration :
        HeaderComponentConfiguration(LayoutIds.sc_component_applied_listing_header,
            ViewIds.sc_applied_offer_header_component)
}
