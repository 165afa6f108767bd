/*
 * Shows job offers in a list under three tabs (saved, applied, viewed), with swipe-to-refresh, an
 * empty-list view and an action banner that opens a login flow. An injected presenter feeds it
 * through the view callbacks showItems, showAlerts and showSearchResults. Each of these passes the
 * offers to the adapter and to a screen configuration object, then stops the refresh spinner. The
 * screen configuration is built lazily by an injected factory and handles layout, details, saved
 * state and listing actions. Views bound in onViewCreated are then wired in onPostActivityCreated,
 * and the tab listener lives only between onResume and onPause.
 */
package com.stepstone.feature.myjobs.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.listing.adapter.FullContentAdapter
import app.model.OfferModel
import app.model.ListingModel
import app.model.SCListingWebContentLoadedInfo
import app.mvp.HeaderComponent
import app.mvp.State
import com.google.android.material.tabs.TabLayout
import com.stepstone.base.common.component.SCEmptyListViewComponent
import com.stepstone.base.common.component.actionbanner.SCActionBannerLayoutComponent
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.fragment.ToolbarFragment
import com.stepstone.base.common.view.recyclerview.SCRecyclerView
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.SpacerItemDecoration
import com.stepstone.base.screen.search.activity.util.SearchActivityUtilMarker
import com.stepstone.base.util.SCLayoutConfigurationUtil
import com.stepstone.feature.myjobs.R
import com.stepstone.feature.myjobs.presentation.navigation.SCSavedJobsNavigator
import com.stepstone.feature.myjobs.presentation.view.component.MyJobsTabLayout
import com.stepstone.feature.myjobs.presentation.view.screenconfiguration.MyJobsScreenConfiguration
import com.stepstone.feature.myjobs.presentation.view.screenconfiguration.SCSavedJobsScreenConfigurationFactory
import presentation.ListingScreen
import presentation.searchalert.SearchAlertPresenter
import presentation.searchalert.SearchAlertView
import ranges.RangeListener
import myjobs.MyJobsTab
import search.tracking.SCSearchAndListingTrackingInfo
import search.tracking.appliedJobs
import search.tracking.savedJobs
import search.tracking.viewedJobs
import toothpick.ktp.delegate.inject

/**
 * One instance serves as the presenter's view, the banner click listener, the refresh listener,
 * the adapter's range listener and the tab listener, so all of these callbacks share the fields
 * below.
 */
class SCMyJobsFragment : ToolbarFragment<State<HeaderComponent>>(), SearchAlertView, SCActionBannerLayoutComponent.ActionClickListener, SwipeRefreshLayout.OnRefreshListener, ListingScreen, RangeListener, TabLayout.OnTabSelectedListener {

    /**
     * Set in onViewStateRestored when a saved bundle exists; loadInitialIfNeeded reads it to skip
     * one setSourceId call, then resets it to false.
     */
    private var restoringState = false

    /**
     * Assigned in onAttach; attaching to a host of any other type throws instead.
     */
    lateinit var selectedHomeTabDelegate: SearchActivityUtilMarker

    val presenter: SearchAlertPresenter by inject()

    /**
     * Read from the arguments that newInstance writes under the same key; null when the argument
     * is absent or is not a String.
     */
    private val appEntranceSource: String? by lazy { arguments?.get("appEntranceSource") as? String }

    /**
     * Created on first use by passing this fragment to the factory; later calls reuse the same
     * instance.
     */
    private val screenConfiguration: MyJobsScreenConfiguration by lazy { savedJobsScreenConfigurationFactory.create(this) }

    private lateinit var recyclerView: SCRecyclerView

    private lateinit var refreshLayout: SwipeRefreshLayout

    private lateinit var emptyListViewComponent: SCEmptyListViewComponent

    private lateinit var actionBannerLayoutComponent: SCActionBannerLayoutComponent

    /**
     * Created in onPostActivityCreated; replaceJob, the range callbacks and onTabUnselected all
     * assume it already exists.
     */
    lateinit var adapter: FullContentAdapter

    val navigator: SCSavedJobsNavigator by inject()

    lateinit var layoutManager: LinearLayoutManager

    override val titleResId: Int = R.string.bottom_navigation_tab_my_jobs

    lateinit var myJobsTabs: MyJobsTabLayout

    private val layoutConfigurationUtil: SCLayoutConfigurationUtil by inject()

    private val savedJobsScreenConfigurationFactory: SCSavedJobsScreenConfigurationFactory by inject()

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // no-op
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Any scrolling hides a visible action banner
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                // hideEmptyState also makes the empty-list details visible, not only the banner
                // hidden.
                if (actionBannerLayoutComponent.isActionBannerVisible()) {
                    hideEmptyState()
                }
            }
        }
    }

    /**
     * Compares the selected position with MyJobsTab ordinals; returns null when none match, e.g.
     * position -1 when no tab is selected.
     */
    private fun getCurrentJobsFilter(): SCSearchAndListingTrackingInfo? {
        val selectedTabPosition = myJobsTabs.selectedTabPosition
        return when {
            selectedTabPosition == MyJobsTab.SAVED_JOBS.ordinal -> savedJobs()
            selectedTabPosition == MyJobsTab.APPLIED_JOBS.ordinal -> appliedJobs()
            selectedTabPosition == MyJobsTab.VIEWED_JOBS.ordinal -> viewedJobs()
            else -> null
        }
    }

    /**
     * finishScreen runs only while the fragment is user-visible, but refreshResults runs on every
     * resume.
     */
    private fun refreshOnResume() {
        loadIfUserVisible()
        presenter.refreshResults()
    }


    /**
     * Loading is shown as a badge on the tabs, not through the refresh spinner.
     */
    override fun setLoading(isLoading: Boolean) {
        myJobsTabs.setPendingJobsBadgeVisibility(isLoading)
    }

    override fun showAlertCreated(result: ListingModel, notification: Boolean) {
        screenConfiguration.onListingChanged(result, notification)
    }

    /**
     * showItems, showAlerts and showSearchResults take the same path: fill the adapter, notify the
     * screen configuration, stop the spinner.
     */
    override fun showItems(savedJobs: List<OfferModel>, currentlySelectedListingId: String) {
        showJobs(savedJobs, currentlySelectedListingId)
        hideRefreshing()
    }

    override fun showAlerts(viewedJobs: List<OfferModel>, currentlySelectedListingId: String) {
        showJobs(viewedJobs, currentlySelectedListingId)
        hideRefreshing()
    }

    /**
     * Copies the adapter's main offers, swaps one entry and resets the list; position must lie in
     * 0 until the list size, or the index assignment throws.
     */
    fun replaceJob(listingListModel: OfferModel, position: Int) {
        val offerList = adapter.mainOffers.toMutableList()
        offerList[position] = listingListModel
        adapter.setOffers(offerList)
    }

    override val database get() = screenConfiguration.database

    /**
     * Records the listing with notification set to true before the screen configuration opens its
     * details.
     */
    override fun showListingDetails(listing: ListingModel) {
        showAlertCreated(listing, true)
        screenConfiguration.showListingDetails(listing)
    }

    override fun hideEmptyState() {
        emptyListViewComponent.setDetailsVisible(true)
        actionBannerLayoutComponent.setActionBannerVisible(false)
    }

    /**
     * Indexes MyJobsTab.values() by the selected position, so a tab must be selected; with
     * position -1 this would throw. Only tabs that support an empty state show the banner; detail
     * visibility comes from the layout util.
     */
    override fun showEmptyState() {
        if (MyJobsTab.values()[myJobsTabs.selectedTabPosition].isEmptyStateSupported()) {
            emptyListViewComponent.setDetailsVisible(layoutConfigurationUtil.isDescriptionVisibleOnEmptyList())
            actionBannerLayoutComponent.setActionBannerVisible(true)
        }
    }

    /**
     * Clears the search before filling the empty view; the banner message is set again after the
     * helper, which always writes the applications header.
     */
    private fun showApplicationsEmptyState() {
        presenter.clearSearch()

        showEmptyState(
            R.drawable.ic_save_not_selected_72dp,
            R.string.myjobs_no_applications_title,
            getString(R.string.myjobs_no_applications_description)
        )

        actionBannerLayoutComponent.setMessage(R.string.myjobs_applications_banner_header)
    }

    /**
     * The helper sets the applications header first, so the saved-jobs header set afterwards is
     * the one that remains.
     */
    private fun showSavedEmptyState() {
        presenter.showProgress()

        showEmptyState(
            R.drawable.ic_save_not_selected_72dp,
            title = R.string.myjobs_no_saved_jobs_title,
            message = getString(R.string.myjobs_no_saved_jobs_description)
        )

        actionBannerLayoutComponent.setMessage(R.string.myjobs_saved_banner_header)
    }

    /**
     * Ends with hideEmptyState, so on this tab the banner is hidden and the details are shown
     * right after the empty view is filled.
     */
    private fun showViewedEmptyState() {
        presenter.hideProgress()

        showEmptyState(
            R.drawable.ic_save_not_selected_72dp,
            title = R.string.myjobs_no_viewed_title,
            message = getString(R.string.myjobs_no_viewed_description)
        )

        hideEmptyState()
    }

    override fun getViewState(listing: ListingModel) = screenConfiguration.getViewState(listing)

    override fun handleAction(info: SCListingWebContentLoadedInfo) = screenConfiguration.handleAction(info)

    override val extraData get() = screenConfiguration.extraData

    override fun getLayoutResId(): Int = screenConfiguration.layoutResId

    override fun showSearchResults(appliedJobs: List<OfferModel>, currentlySelectedListingId: String) {
        showJobs(appliedJobs, currentlySelectedListingId)
        hideRefreshing()
    }

    /**
     * Fails fast if the host does not implement SearchActivityUtilMarker, so
     * selectedHomeTabDelegate is always set once attach succeeds.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is SearchActivityUtilMarker) {
            selectedHomeTabDelegate = context as SearchActivityUtilMarker
        } else {
            throw IllegalArgumentException("Parent Activity must implement SCSelectedHomeTabDelegate. Parent: $context")
        }
    }

    /**
     * Relies on the views bound in onViewCreated. Setting itemAnimator to null turns off item
     * change animations, and the empty view starts as GONE until the recycler view updates it.
     */
    override fun onPostActivityCreated(savedInstanceState: Bundle?) {
        adapter = FullContentAdapter(requireActivity())
        adapter.setListState(this)
        layoutManager = LinearLayoutManager(getHostActivity())
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.setEmptyView(emptyListViewComponent)
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.addItemDecoration(SpacerItemDecoration(recyclerView.context))
        recyclerView.itemAnimator = null
        refreshLayout.setOnRefreshListener(this)
        emptyListViewComponent.visibility = View.GONE
        actionBannerLayoutComponent.setOnActionClickListener(this)
        presenter.attachView(this)

        // Only on a fresh start; after a rotation the keyboard and search state are left as they
        // were.
        if (!isOrientationChanged()) {
            presenter.hideKeyboard()
            presenter.onSearchCleared()
        }

        // Runs after the presenter is attached, so restored state can act on a live view.
        screenConfiguration.restoreState(savedInstanceState)
    }

    /**
     * Binds every lateinit view before the screen configuration gets the root view; this call may
     * also be what first creates the lazy configuration.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.sc_fragment_my_jobs_recycler_view)
        refreshLayout = view.findViewById(R.id.sc_srl_my_jobs_swipe_layout)
        emptyListViewComponent = view.findViewById(R.id.sc_component_my_jobs_empty_list_view)
        actionBannerLayoutComponent = view.findViewById(R.id.sc_component_my_jobs_action_banner_layout)
        myJobsTabs = view.findViewById(R.id.sc_fragment_my_jobs_tab_layout)
        screenConfiguration.onViewCreated(view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        screenConfiguration.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * Paired with onResume: tab events are only handled while the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        myJobsTabs.removeOnTabSelectedListener(this)
    }

    override fun onResume() {
        super.onResume()
        // The listener is added before the initial load, so tab selections made from here on reach
        // onTabSelected.
        myJobsTabs.addOnTabSelectedListener(this)
        loadInitialIfNeeded()
        refreshOnResume()
    }

    /**
     * Detaches the presenter before the views go away, so it stops calling into views that no
     * longer exist.
     */
    override fun onPreDestroyView() {
        presenter.detachView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        screenConfiguration.saveState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        restoringState = savedInstanceState != null
    }

    // Reloads the jobs of the selected tab
    override fun onRefresh() {
        // The viewed tab, and any position that matches no tab, triggers nothing on refresh.
        val selectedTabPosition = myJobsTabs.selectedTabPosition
        when {
            selectedTabPosition == MyJobsTab.SAVED_JOBS.ordinal -> presenter.hideKeyboard()
            selectedTabPosition == MyJobsTab.APPLIED_JOBS.ordinal -> presenter.onSearchCleared()
            selectedTabPosition == MyJobsTab.VIEWED_JOBS.ordinal -> {
            }
        }
    }

    /**
     * The banner action opens the login flow with an entry point chosen by the selected tab; the
     * viewed tab has no action.
     */
    override fun onActionClick(index: Int) {
        val selectedTabPosition = myJobsTabs.selectedTabPosition
        when {
            selectedTabPosition == MyJobsTab.SAVED_JOBS.ordinal ->
                navigator.openLoginFlow(SCLoginFlowEntryPoint.LoginWithSocialButtons.SavedJobs)

            selectedTabPosition == MyJobsTab.APPLIED_JOBS.ordinal ->
                navigator.openLoginFlow(SCLoginFlowEntryPoint.LoginWithSocialButtons.AppliedJobs)
            selectedTabPosition == MyJobsTab.VIEWED_JOBS.ordinal -> {
            }
        }
    }

    /**
     * Only the source position is used; the offer there is passed to presenter.showLocation.
     */
    override fun onRangeMoved(from: Int, to: Int) {
        val offer = adapter.getOfferAt(from)
        presenter.showLocation(offer)
    }

    override fun onRangeInserted(position: Int, count: Int) {
        // Runs before the null check, so pending applications are cleared even when no offer
        // exists at position.
        presenter.clearPendingApplications()
        val offer = adapter.getOfferAt(position)
        if (offer != null) {
            screenConfiguration.onListingAction(offer, count, getCurrentJobsFilter())
        }
    }

    override fun onRangeUpdated(position: Int, count: Int) {
        val offer = adapter.getOfferAt(position)
        if (offer != null) {
            screenConfiguration.onListingSecondaryAction(offer, count, getCurrentJobsFilter())
        }
    }

    /**
     * Selection handling is run again on reselect only while the fragment is not resumed.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        if (!isResumed) {
            onTabSelected(tab)
        }
    }

    /**
     * A null tab matches no branch, yet loadInitialIfNeeded still runs.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        when {
            tab?.position == MyJobsTab.SAVED_JOBS.ordinal -> showSavedEmptyState()

            tab?.position == MyJobsTab.APPLIED_JOBS.ordinal -> showApplicationsEmptyState()

            tab?.position == MyJobsTab.VIEWED_JOBS.ordinal -> showViewedEmptyState()
        }
        loadInitialIfNeeded()
    }

    /**
     * Empties the list and turns off swipe-to-refresh while the tabs change, so the old tab's
     * offers never show under the new one.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        adapter.clearOffers()
        adapter.notifyDataSetChanged()
        recyclerView.emptyView.visibility = View.GONE
        refreshLayout.isEnabled = false
        refreshLayout.setRefreshing(false)
    }

    /**
     * Only enables or disables the swipe gesture; the spinner itself is stopped by hideRefreshing.
     */
    override fun setRefreshing(isRefreshing: Boolean) {
        refreshLayout.isEnabled = isRefreshing
    }

    private fun loadIfUserVisible() {
        if (!userVisibleHint) {
            return
        }
        presenter.finishScreen()
    }

    // Skips the initial load once while the view state is being restored
    private fun loadInitialIfNeeded() {
        // Example: after restoration restoringState is true, so the first call skips setSourceId
        // and clears the flag. A later call, while visible and not after a rotation, passes
        // appEntranceSource to the presenter.
        if (userVisibleHint && !isOrientationChanged() && !restoringState) {
            presenter.setSourceId(appEntranceSource)
        }
        if (restoringState) {
            restoringState = false
        }
    }

    /**
     * Fills image, title and details; the banner message is always set to the applications header
     * here, and callers may override it afterwards.
     */
    private fun showEmptyState(icon: Int, title: Int, message: String) {
        emptyListViewComponent.setImage(icon)
        emptyListViewComponent.setMessage(title)
        emptyListViewComponent.setDetails(message)
        actionBannerLayoutComponent.setMessage(R.string.myjobs_applications_banner_header)
    }

    private fun showJobs(items: List<OfferModel>, listingId: String) {
        // Only the main offer list is filled; the two other sections are always passed as empty
        // lists.
        adapter.setOffers(items, emptyList(), emptyList())
        screenConfiguration.onListingsUpdated(items, listingId)
    }

    private fun hideRefreshing() {
        refreshLayout.setRefreshing(false)
    }

    companion object {

        /**
         * Stores the entry source under the same key that appEntranceSource reads; a null source
         * gives a null value there.
         */
        fun newInstance(appEntrySource: String?): SCMyJobsFragment {
            val args = Bundle()
            val fragment = SCMyJobsFragment()
            args.putString("appEntranceSource", appEntrySource)
            fragment.arguments = args
            return fragment
        }
    }
}
