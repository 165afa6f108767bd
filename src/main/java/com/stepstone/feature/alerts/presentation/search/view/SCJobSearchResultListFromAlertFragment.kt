/*
 * Shows the job offers of one saved search alert, opened from the alert list or from a push
 * notification, and routes taps on those offers to navigation. The fragment reads its arguments,
 * tells the view model which alert was entered, and then redraws itself only from the ScreenState
 * and ViewEvent live data. ViewStateObserver switches on the network status to decide between
 * progress, list, empty and error views, and then updates the action banner and the toolbar
 * titles. The adapter reports offer taps, apply taps and save toggles back through the
 * RangeListener callbacks, and it asks for the next page through perform().
 */
package com.stepstone.feature.alerts.presentation.search.view

import alert.SCSelectedOfferItemFromAlertModel
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.brandongogetap.stickyheaders.SCStickyLayoutManager
import com.stepstone.base.common.adapter.Action
import com.stepstone.base.common.component.SCEmptyListViewComponent
import com.stepstone.base.common.component.SCRetryComponent
import com.stepstone.base.common.component.actionbanner.SCActionBannerLayoutComponent
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.arg
import com.stepstone.base.core.common.extension.argNotNull
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter
import com.stepstone.base.core.offerlist.presentation.adapter.factory.SCContentItemAdapterFactory
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.SpacerItemDecoration
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor
import com.stepstone.base.screen.searchresult.fragment.list.component.provider.SCEmptyResultListViewComponentTextProvider
import com.stepstone.base.util.SCCriteriaLabelUtil
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.alerts.presentation.search.navigation.SCJobSearchResultListFromAlertNavigator
import com.stepstone.feature.alerts.presentation.search.viewmodel.SCJobSearchResultListFromAlertViewModel
import com.stepstone.feature.alerts.presentation.search.viewmodel.SCJobSearchResultListFromAlertViewModel.ScreenState
import com.stepstone.feature.alerts.presentation.search.viewmodel.SCJobSearchResultListFromAlertViewModel.ViewEvent
import javax.inject.Inject
import app.model.SearchResultsModel
import app.notification2.NotificationTransferObject
import ranges.RangeListener
import repository.ApplyNowConfigProvider
import resources.DimenResources as DimenIds
import app.drawable3.DrawableIds
import app.resources10.LayoutIds
import app.resources10.StringResources as StringIds
import app.drawable3.ViewIds
import app.result.Result
import app.scope2.ScopeManager
import scroll.StickyScrollListener

/**
 * Fragment for displaying search results on search results screen opened from alerts.
 */
@SuppressLint("SetTextI18n")
class SCJobSearchResultListFromAlertFragment : SCFragment(), RangeListener,
    SCActionBannerLayoutComponent.ActionClickListener, Action {

    /**
     * Required argument; resolveAdapterType throws for any Alerts entry point other than
     * MultiplePushNotification and AlertList.
     */
    private val entryPoint: SCSearchResultsScreenEntryPoint.Alerts by argNotNull("entryPoint")
    private val searchId: String by argNotNull("searchId")
    /**
     * newInstance leaves this key out for a null count, and 0 is the value given to argNotNull for
     * that case; the count sizes the adapter built below.
     */
    private val offersCount: Int by argNotNull("offersCount", 0)
    /**
     * Optional, and passed as it is to onAlertEntered.
     */
    private val notificationTransferObject: NotificationTransferObject? by arg("notificationTransferObject")

    @Inject
    lateinit var jobSearchResultListFromAlertNavigator: SCJobSearchResultListFromAlertNavigator

    @Inject
    lateinit var deviceConfigurationRepository: ApplyNowConfigProvider

    @Inject
    lateinit var criteriaLabelUtil: SCCriteriaLabelUtil

    @Inject
    lateinit var appRatingInstructor: AppRatingInstructor

    @Inject
    lateinit var emptyListViewComponentTextProvider: SCEmptyResultListViewComponentTextProvider

    @BindView(ViewIds.fragment_search_result_list_from_alert_recycler_view)
    lateinit var recyclerView: RecyclerView

    @BindView(ViewIds.fragment_search_result_list_from_alert_swipe_refresh_layout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView(ViewIds.toolbar_progress_bar)
    lateinit var progressBar: SCDelayedProgressBar

    @BindView(ViewIds.fragment_search_result_list_from_alert_empty_list_view)
    lateinit var emptyListViewComponent: SCEmptyListViewComponent

    @BindView(ViewIds.fragment_search_result_list_from_alert_retry_component)
    lateinit var errorRetryView: SCRetryComponent

    @BindView(ViewIds.toolbar)
    lateinit var toolbar: androidx.appcompat.widget.Toolbar

    @BindView(ViewIds.fragment_search_result_list_action_banner_layout)
    lateinit var actionBannerLayoutComponent: SCActionBannerLayoutComponent

    @Inject
    lateinit var adapterFactory: SCContentItemAdapterFactory

    /**
     * Created on first access, which happens in onPostActivityCreated, so the arguments and the
     * injected factory must be ready by then.
     */
    private val adapter: ContentItemAdapter by lazy {
        adapterFactory.createAdapter(resolveAdapterType(), offersCount)
    }
    private lateinit var stickyLayoutManager: SCStickyLayoutManager

    /**
     * Obtained through the application-wide ViewModelFactory but scoped to this fragment by
     * ViewModelProvider(this), so it survives configuration changes.
     */
    private val viewModel: SCJobSearchResultListFromAlertViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getApplicationInstance(ViewModelFactory::class.java))
            .get(SCJobSearchResultListFromAlertViewModel::class.java)
    }

    // Caps the container at the maximum content width once it has been laid out (skipped on tablets).
    private fun constrainContentWidth() {
        // On tablets the container keeps whatever width the layout gives it.
        if (deviceConfigurationRepository.isTablet) return

        val width = resources.getDimensionPixelSize(DimenIds.sc_content_max_width)
        val container = requireActivity().findViewById<CoordinatorLayout>(ViewIds.fragment_search_result_list_from_alert_container)
        // Each call adds a one-shot listener, because the measured width is only known after
        // layout; onResume calls this again on every resume.
        container.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first keeps the width check to a single run per call, even
                // though changing layoutParams below triggers another layout pass.
                container.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Example: with a maximum of 600px and a container laid out at 1080px, the width
                // becomes 600px, while a 500px container is left as it is.
                if (container.width > width) {
                    container.layoutParams = container.layoutParams.apply { this.width = width }
                }
            }
        })
    }

    /**
     * Chooses the adapter layout: a push notification with several offers splits out the new ones,
     * and the alert list shows offers only.
     */
    private fun resolveAdapterType() = when (entryPoint) {
        SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification -> SCContentItemAdapterFactory.ContentItemAdapterConfiguration.SPLIT_NEW_OFFERS
        SCSearchResultsScreenEntryPoint.Alerts.AlertList -> SCContentItemAdapterFactory.ContentItemAdapterConfiguration.OFFERS_ONLY
        else -> throw IllegalStateException("Unsupported entry point: $entryPoint")
    }

    private fun setupToolbar() {
        // Placeholders until updateToolbarTitles writes the real job and location labels.
        toolbar.title = " "
        toolbar.subtitle = " "
        parentActivity.setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            parentActivity.onBackPressed()
        }
    }

    /**
     * title is a string resource and icon a drawable resource, in that order.
     */
    private fun showErrorView(title: Int, icon: Int) {
        errorRetryView.setImageAndMessage(title, icon)
        errorRetryView.visibility = View.VISIBLE
    }

    /**
     * Retry reopens the alert through reloadSearch, which is the same path as pull-to-refresh.
     */
    private fun showGenericError() {
        showErrorView(StringIds.generic_error_retry_something_went_wrong, DrawableIds.ic_result_list_error_64dp)
        errorRetryView.setOnRetryButtonClickListener {
            reloadSearch()
        }
    }

    /**
     * Shown by handleEmptyState when a Success status comes without any offers; retry again goes
     * through reloadSearch.
     */
    private fun showNoInternetError() {
        showErrorView(StringIds.error_internet_connection_details, DrawableIds.ic_result_list_no_internet_connection_72dp)
        errorRetryView.setOnRetryButtonClickListener {
            reloadSearch()
        }
    }

    private fun showEmptyState(jobLabel: String, locationLabel: String) {
        emptyListViewComponent.visibility = View.VISIBLE
        emptyListViewComponent.setDetails(
            emptyListViewComponentTextProvider.buildMessage(jobLabel, locationLabel))
    }

    /**
     * onRetry is handed to the adapter together with the three offer groups; the Error and Success
     * handlers pass a forced next-page load.
     */
    private fun showResults(searchResultsModel: SearchResultsModel, onRetry: (() -> Unit)?) {
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.visibility = View.VISIBLE
        adapter.setOffers(
            searchResultsModel.data.mainOffers,
            searchResultsModel.data.regionalExtendedOffers,
            searchResultsModel.data.recommendedOffers,
            onRetry
        )
        // Registers this fragment with the adapter; it implements both RangeListener and Action.
        adapter.setListState(this)
    }

    private fun renderSearchResults(searchResults: SearchResultsModel, onRetry: (() -> Unit)? = null) {
        // With no offers, the adapter's items are cleared and the list is hidden before the empty
        // message is built from the search's job and location labels.
        if (searchResults.data.isNoOffers) {
            hideAdapterLoading()
            hideResults()
            val jobLabel = criteriaLabelUtil.getJobLabelFromItem(searchResults)
            val locationLabel = criteriaLabelUtil.getItemLocationLabel(searchResults)
            showEmptyState(jobLabel, locationLabel)
        } else {
            // A previous empty state must be hidden, because it is only shown here and never
            // hidden elsewhere.
            hideEmptyView()
            showResults(searchResults, onRetry)
        }
    }

    private fun showAppRating() {
        appRatingInstructor.requestAppRating()
    }

    /**
     * Used as the "open offer" signal: the position is resolved to an offer, a null offer does
     * nothing, and count goes into the event data.
     */
    override fun onRangeUpdated(position: Int, count: Int) {
        adapter.getOfferAt(position)?.let { offer ->
            openOfferDetails(viewModel.buildOfferEventData(offer, count, searchId))
        }
    }

    override fun onRangeInserted(position: Int, count: Int) {
        // Pending applications are cleared before the apply flow for the chosen offer is opened.
        viewModel.clearPendingApplications()
        adapter.getOfferAt(position)?.let { offer ->
            openOfferAction(viewModel.buildOfferEventData(offer, count, searchId))
        }
    }

    override fun onRangeMoved(fromPosition: Int, toPosition: Int) {
        // The offer at fromPosition may be null; it goes to the view model together with its
        // position.
        viewModel.changeOfferSavedStatus(adapter.getOfferAt(fromPosition), fromPosition)
    }

    override fun onPostActivityCreated(savedInstanceState: Bundle?) {
        setupToolbar()
        // The third argument is true only on a fresh creation, not when state is being restored.
        viewModel.onAlertEntered(searchId, entryPoint, savedInstanceState == null, notificationTransferObject)
        // Both observers are bound to the fragment's lifecycle, so updates stop when it is
        // destroyed.
        viewModel.screenStateLiveData.observe(this, ViewStateObserver())
        viewModel.viewEventsLiveData.observe(this, Observer { viewEvent -> handleViewState(viewEvent) })
        viewModel.observeEvents()
        viewModel.observeLoginEvents()

        // This first use of the adapter triggers its lazy creation.
        stickyLayoutManager = SCStickyLayoutManager(requireContext(), adapter)

        recyclerView.let {
            it.adapter = adapter
            it.layoutManager = stickyLayoutManager
            it.addItemDecoration(SpacerItemDecoration(it.context))
            // The scroll listener gets the banner component as well as the layout manager.
            it.addOnScrollListener(StickyScrollListener(this, stickyLayoutManager, actionBannerLayoutComponent))
        }

        swipeRefreshLayout.setOnRefreshListener { reloadSearch() }
        // Banner clicks arrive in onActionClick, which opens login.
        actionBannerLayoutComponent.setOnActionClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Jobs are reloaded on every resume, for example when returning from offer details.
        viewModel.reloadJobs()

        constrainContentWidth()
    }

    private fun hideAdapterLoading() {
        adapter.clearOffers()
    }

    private fun hideResults() {
        swipeRefreshLayout.visibility = View.GONE
    }

    private fun hideProgress() {
        progressBar.hideAfterDelay()
    }

    private fun hideEmptyView() {
        emptyListViewComponent.visibility = View.GONE
    }

    private fun hideErrorView() {
        errorRetryView.visibility = View.GONE
    }

    private fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    private fun updateToolbarTitles(jobLabel: String, locationLabel: String) {
        // Posted so that the labels are applied on the toolbar's own message queue, after the
        // placeholder titles set in setupToolbar.
        toolbar.post {
            toolbar.title = jobLabel
            toolbar.subtitle = locationLabel
        }
    }

    fun openOfferAction(model: SCSelectedOfferItemFromAlertModel) {
        jobSearchResultListFromAlertNavigator.openSearchResultsWithApplyAction(model)
    }

    fun openOfferDetails(model: SCSelectedOfferItemFromAlertModel) {
        jobSearchResultListFromAlertNavigator.openSearchResults(model)
    }

    /**
     * The index is ignored; any banner action opens the login screen.
     */
    override fun onActionClick(index: Int) {
        jobSearchResultListFromAlertNavigator.openLoginScreen()
    }

    override fun perform() {
        // Called by the adapter when it wants more items; the view model decides whether another
        // page is allowed.
        viewModel.loadNextPageIfAllowed()
    }

    private inner class ViewStateObserver : Observer<ScreenState> {
        /**
         * A null state is ignored; otherwise the network status picks the view handler, and after
         * that the banner and the titles are updated on every state.
         */
        override fun onChanged(screenState: ScreenState?) {
            if (screenState != null) {
                when (screenState.networkStatus) {
                    Result.Idle -> handleRefreshState(screenState)
                    Result.Loading -> handleLoadingState(screenState)
                    // Success is handled by handleEmptyState.
                    Result.Success -> handleEmptyState(screenState)
                    is Result.Error -> handleErrorState(screenState)
                }

                updateActionBanner(screenState)

                screenState.searchResults?.let { searchResults ->
                    val jobLabel = criteriaLabelUtil.getJobLabelWithCount(searchResults)
                    val locationLabel = criteriaLabelUtil.getItemLocationLabel(searchResults)

                    updateToolbarTitles(jobLabel, locationLabel)
                }
            }
        }

        private fun updateActionBanner(screenState: ScreenState) {
            // A banner that is showing is hidden once the state reports the user as logged in; it
            // is never shown from here.
            if (actionBannerLayoutComponent.isActionBannerVisible() && screenState.isLoggedIn) {
                actionBannerLayoutComponent.setActionBannerVisible(false)
            }
        }

        /**
         * Results loaded before the error stay visible, and their retry forces the next-page load;
         * without usable results the list is cleared and the generic error is shown.
         */
        private fun handleErrorState(screenState: ScreenState) {
            adapter.setShouldRefresh(false)
            hideProgress()

            screenState.searchResults.let { searchResults ->
                if (searchResults != null && !searchResults.data.isNoOffers) {
                    hideErrorView()
                    renderSearchResults(searchResults) { viewModel.loadNextPageIfAllowed(force = true) }
                } else {
                    hideResults()
                    hideAdapterLoading()
                    showGenericError()
                }
            }
        }

        /**
         * Success with non-empty results renders them; otherwise the no-internet error is shown.
         */
        private fun handleEmptyState(screenState: ScreenState) {
            adapter.setShouldRefresh(false)
            hideProgress()

            screenState.searchResults.let { searchResults ->
                if (searchResults != null && !searchResults.data.isNoOffers) {
                    hideErrorView()
                    renderSearchResults(searchResults) { viewModel.loadNextPageIfAllowed(force = true) }
                } else {
                    hideResults()
                    hideAdapterLoading()
                    showNoInternetError()
                }
            }
        }

        /**
         * The adapter's refresh flag is on only while there are existing non-empty results to keep
         * showing during the load.
         */
        private fun handleLoadingState(screenState: ScreenState) {
            showProgress()
            hideErrorView()

            screenState.searchResults.let { searchResults ->
                if (searchResults == null || searchResults.data.isNoOffers) {
                    adapter.setShouldRefresh(false)
                    hideAdapterLoading()
                } else {
                    adapter.setShouldRefresh(true)
                    renderSearchResults(searchResults)
                }
            }
        }

        /**
         * Idle requires searchResults to be non-null, or the !! below throws. Example: with
         * allPagesLoaded false, setShouldRefresh(true) keeps paging enabled.
         */
        private fun handleRefreshState(screenState: ScreenState) {
            adapter.setShouldRefresh(!screenState.allPagesLoaded)
            hideProgress()
            hideErrorView()
            renderSearchResults(screenState.searchResults!!)
        }
    }

    override fun getLayoutResId() = LayoutIds.fragment_search_results_from_alert

    /**
     * exhaustive() makes the when an expression, so adding a ViewEvent type without a branch fails
     * to compile.
     */
    private fun handleViewState(viewEvent: ViewEvent) {
        when (viewEvent) {
            // ShowSaveJobPrompt shows the action banner, while ShowLoginPrompt requests an app
            // rating.
            ViewEvent.ShowSaveJobPrompt -> showActionBanner()
            is ViewEvent.ShowLoginPrompt -> showAppRating()
        }.exhaustive()
    }

    private fun showActionBanner() {
        // The banner is only made visible when it is not showing already.
        if (!actionBannerLayoutComponent.isActionBannerVisible()) {
            actionBannerLayoutComponent.setActionBannerVisible(true)
        }
    }

    override fun onOrientationChanged() {
        // The screen is tracked again under the source key of the entry point.
        viewModel.trackScreen(entryPoint.getSourceKey())
    }

    private fun reloadSearch() {
        // The alert is reopened with the same search id and entry point.
        viewModel.openAlert(searchId, entryPoint)
    }

    companion object {
        /**
         * The keys written here must match the argument delegates at the top of the class; null
         * offersCount and notificationTransferObject values are left out of the bundle.
         */
        fun newInstance(
            activityEntryPoint: SCSearchResultsScreenEntryPoint,
            alertId: String,
            offersCount: Int?,
            notificationTransferObject: NotificationTransferObject?
        ) = SCJobSearchResultListFromAlertFragment().apply {
            arguments = Bundle().apply {
                putParcelable("entryPoint", activityEntryPoint)
                putString("searchId", alertId)
                offersCount?.let { putInt("offersCount", offersCount) }
                notificationTransferObject?.let { putSerializable("notificationTransferObject", notificationTransferObject) }
            }
        }
    }
}
