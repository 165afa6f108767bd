/*
 * Saved-jobs variant of the My Jobs screen. A main click opens the saved listing, a secondary
 * click opens the complete-application flow, and a changed listing is mapped and swapped into the
 * fragment's list in place. It uses the single-list layout and injects itself with the host
 * activity's scope when it is built.
 */
package com.stepstone.feature.myjobs.presentation.view.screenconfiguration

import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.feature.myjobs.presentation.view.SCMyJobsFragment
import app.model.OfferModel
import app.model.ListingModel
import com.stepstone.feature.myjobs.R
import app.scope2.ScopeManager
import search.tracking.SCSearchAndListingTrackingInfo

class SavedJobsScreenConfiguration(
    myJobsFragment: SCMyJobsFragment,
    private val listingModelMapper: SCListingModelMapper
) : MyJobsScreenConfiguration(myJobsFragment) {

  override fun onListingChanged(listingModel: ListingModel?, isSaved: Boolean) {
    // Each step returns silently. No model, a model the mapper cannot turn into an item, or an id
    // not present in the adapter (position -1) all leave the list unchanged.
    if (listingModel == null) return
    val listing = listingModelMapper.toListingItem(listingModel) ?: return
    val position = findListingPosition(listing.id)
    if (position == -1) return
    myJobsFragment.replaceJob(listing, position)
  }

  override fun onListingAction(selectedListing: OfferModel, position: Int, trackingInfo: SCSearchAndListingTrackingInfo?) {
    myJobsFragment.navigator.openSavedJobListing(selectedListing, trackingInfo)
  }

  override fun onListingSecondaryAction(selectedListing: OfferModel, position: Int, trackingInfo: SCSearchAndListingTrackingInfo?) {
    myJobsFragment.navigator.openCompleteApplication(selectedListing, trackingInfo)
  }

  override val layoutResId: Int
    get() = R.layout.sc_fragment_my_jobs_single

  init {
    ScopeManager.injectActivity(this, activity)
  }
}
