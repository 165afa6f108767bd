/*
 * Each variant pairs a layout with the id of the header view inside it, so the two must stay
 * matched.
 */
package header

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import app.resources10.LayoutIds
import app.resources10.ViewIds

/**
 * The two listing header variants: the layout to inflate and the id of the header view in it.
 */
sealed class ListingHeaderType(@LayoutRes val layoutResId: Int, @IdRes val viewId: Int) {

    /**
     * The default pairing; AppliedHeader uses its own layout and view id.
     */
    object DefaultHeader : ListingHeaderType(LayoutIds.sc_component_listing_header, ViewIds.sc_offer_header_component)

    object AppliedHeader : ListingHeaderType(LayoutIds.sc_component_applied_listing_header, ViewIds.sc_applied_offer_header_component)
}
