/*
 * Wraps a ListingHeaderLocationView and hands an Executable to it as the location click listener,
 * so callers register clicks without touching the view.
 */
package app.listing.location

import app.callbacks2.Executable
import com.stepstone.base.screen.listing.component.listingheader.ListingHeaderLocationView

class LocationClickBinder(private val listingLocationComponent: ListingHeaderLocationView) {

    fun setLocationClickListener(locationOnClickListener: Executable) {
        listingLocationComponent.setOnLocationClickListener(locationOnClickListener)
    }
}
