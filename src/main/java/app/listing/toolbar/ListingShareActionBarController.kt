/*
 * Adds the listing screen's options menu to the inherited toolbar scrolling behaviour, inflating
 * the menu resource and deciding whether the share item is offered.
 */
package app.listing.toolbar

import android.text.TextUtils
import android.view.Menu
import app.resources12.Menus
import app.resources12.ViewIds
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity

class ListingShareActionBarController(activity: ListingActivity) : ListingActionBarController(activity) {

    override fun createMenu(menu: Menu): Boolean {
        activity.menuInflater.inflate(Menus.sc_activity_listing, menu)

        val shareMenuItem = menu.findItem(ViewIds.sc_menu_listing_share)
        val listing = activity.currentListing
        // A null listing or an empty short URL hides the share item; otherwise it is shown and the
        // activity receives its clicks.
        if (listing != null && !TextUtils.isEmpty(listing.shortUrl)) {
            shareMenuItem.setVisible(true)
            shareMenuItem.setOnMenuItemClickListener(activity)
        } else {
            shareMenuItem.setVisible(false)
        }

        return true
    }

}
