/*
 * Gives a header view a settable, nullable action to run when its location is clicked.
 */
package com.stepstone.base.screen.listing.component.listingheader

import app.callbacks2.Executable

interface ListingHeaderLocationView {

    fun setOnLocationClickListener(action: Executable?)
}
