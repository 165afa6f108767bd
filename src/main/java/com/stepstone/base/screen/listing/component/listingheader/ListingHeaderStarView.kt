/*
 * Lets a header take a star click listener and show whether the listing is saved.
 */
package com.stepstone.base.screen.listing.component.listingheader

import com.stepstone.base.common.component.star.StarListener

interface ListingHeaderStarView {

    fun setOnStarClickListener(starClickListener: StarListener?)

    fun setSavedIconState(isSaved: Boolean)
}
