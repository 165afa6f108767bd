/*
 * Base for the per-tab behaviour of the My Jobs fragment. It implements ListingScreen against the
 * search database and reaches the host activity, adapter, tabs and presenter through the fragment.
 * Listing clicks and the layout are left to subclasses. saveState and restoreState work on the
 * same Bundle round trip, and the stored tab is the ordinal of the presenter's searchFilter, used
 * directly as a tab index.
 */
package com.stepstone.feature.myjobs.presentation.view.screenconfiguration

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.db.SearchKind
import com.stepstone.feature.myjobs.presentation.view.SCMyJobsFragment
import app.model.OfferModel
import app.model.ListingModel
import app.model.SCListingWebContentLoadedInfo
import myjobs.MyJobsViewState
import presentation.ListingScreen
import search.tracking.SCSearchAndListingTrackingInfo

abstract class MyJobsScreenConfiguration(val myJobsFragment: SCMyJobsFragment) : ListingScreen {

  override val database: SearchKind
    get() = SearchKind.SEARCH

  override fun getHostActivity(): SCActivity = myJobsFragment.getHostActivity()

  /**
   * Read once at construction, before any subclass init block runs, so subclasses can use it in
   * their own init.
   */
  val activity = myJobsFragment.getHostActivity()

  abstract val layoutResId: Int

  open fun saveState(savedInstanceState: Bundle?) {
    savedInstanceState?.putInt(SELECTED_TAB_KEY, myJobsFragment.presenter.searchFilter.ordinal)
    savedInstanceState?.putSerializable(OFFER_SELECTED_KEY, myJobsFragment.presenter.searchParams)
  }

  open fun restoreState(savedInstanceState: Bundle?) {
    savedInstanceState?.let {
      // getInt yields 0 when the key is absent, so a Bundle without it selects the first tab. An
      // index with no tab is skipped by the safe call.
      val selectedTab = it.getInt(SELECTED_TAB_KEY)
      myJobsFragment.myJobsTabs.getTabAt(selectedTab)?.select()
    }
    savedInstanceState?.getSerializable(OFFER_SELECTED_KEY)?.let {
      myJobsFragment.presenter.searchParams = it as MyJobsViewState
    }
  }

  abstract fun onListingAction(listing: OfferModel, position: Int, trackingInfo: SCSearchAndListingTrackingInfo?)
  abstract fun onListingSecondaryAction(listing: OfferModel, position: Int, trackingInfo: SCSearchAndListingTrackingInfo?)

  /**
   * Callers treat -1 as meaning no matching offer is in the adapter.
   */
  protected fun findListingPosition(id: String) = myJobsFragment.adapter.indexOfOffer { it.id == id }

  /**
   * These overrides are empty, so launching activities through this screen does nothing unless a
   * subclass overrides them.
   */
  override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
  }

  override fun startActivityForResult(intent: Intent, requestCode: Int) {
  }

  open fun onListingChanged(listingModel: ListingModel?, isSaved: Boolean) {
  }

  override fun showListingDetails(listing: ListingModel) {
  }

  override fun handleAction(info: SCListingWebContentLoadedInfo) {
  }

  open fun onViewCreated(view: View) {
  }

  open fun onListingsUpdated(items: List<OfferModel>, currentlySelectedListingId: String) {
  }

  open fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
  }

  companion object {
    private const val SELECTED_TAB_KEY = "myJobsSelectedTab"
    private const val OFFER_SELECTED_KEY = "myJobsSelectedTabOfferSelected"
  }

}
