/*
 * Shows a single listing and reacts to presenter callbacks by rebuilding or updating a display
 * configuration created from the fragment's root view, the current listing and the web view state.
 * The listing being shown lives in resultFlow, which onSaveJob sets and onDestroyView clears;
 * observers registered on it in onViewCreated, onResume and onLocationSelected rebind the view,
 * refresh presenter data and load web content. The presenter is attached and asked to open the
 * listing in onViewCreated and detached in onDestroyView. The lateinit views, container and
 * display configuration are assigned only in onViewCreated, so callbacks that use them before then
 * throw UninitializedPropertyAccessException.
 */
package com.stepstone.base.core.singlelisting.presentation.view

import app.activity2.ActivityCallbacks
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.widget.NestedScrollView
import app.callbacks2.Dismissible
import app.callbacks2.Executable
import app.webview.chrome.ContentLinkHandler
import app.webview.chrome.LoggingWebChromeClient
import com.amar.library.ui.StickyScrollView
import com.stepstone.base.app.BuildInfo
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.star.StarListener
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.bundleToString
import com.stepstone.base.core.singlelisting.presentation.navigator.ListingFragmentNavigator
import com.stepstone.base.core.singlelisting.presentation.view.displaystategy.ListingActionListener
import com.stepstone.base.core.singlelisting.presentation.view.displaystategy.ListingActionType
import com.stepstone.base.core.singlelisting.presentation.view.displaystategy.ListingDisplayConfiguration
import com.stepstone.base.core.singlelisting.presentation.view.displaystategy.ListingDisplayConfigurationFactory
import com.stepstone.base.core.singlelisting.presentation.view.displaystategy.ListingDisplayStrategyBuilder
import com.stepstone.base.core.singlelisting.presentation.view.displaystategy.ListingViewsProvider
import com.stepstone.base.core.singlelisting.presentation.view.recommendations.ListingDetailsRecommendationsViewDelegateImpl
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.BottomApplyNowComponent
import com.stepstone.base.core.singlelisting.presentation.view.widget.webview.javascript.SCApplicationIntentsJavascriptInterface
import com.stepstone.base.core.ui.utils.webview.webclient.SCWebViewFullyLoadedHandler
import com.stepstone.base.util.ActivityHost
import com.stepstone.base.util.hints.SCContextualHintsUtil
import com.stepstone.base.util.message.SCMessage
import selrilia.SelriLiaUrlHandler
import app.contracts.FeatureFlags
import app.jobsearch.JobSearchPresenter
import app.jobsearch.JobSearchView
import app.model.ContactPerson
import app.model.OfferModel
import app.model.ListingLoadedOneTimeTrackingInfo
import app.model.ListingModel
import app.model.SCListingWebContentLoadedInfo
import app.model.SalaryDetailsModel
import navigation.CompanyHubIntentFactory
import app.util.Outcome
import repository.ConfigRepository
import resources.R
import app.listing.results.ListingsCallback
import presentation.ListingScreen
import search.tracking.SCSearchAndListingTrackingInfo
import toothpick.InjectConstructor
import app.listing.ListingTrackingContext
import app.webview.SCWebViewState as WebViewState

/** Listing page fragment. */
@InjectConstructor
class ListingFragment(
    private val selriLiaIntentFactory: CompanyHubIntentFactory,
    private val configRepository: ConfigRepository,
    private val contextualHintsUtil: SCContextualHintsUtil,
    private val featureResolver: FeatureFlags,
    private val listingFragmentNavigator: ListingFragmentNavigator,
    private val presenter: JobSearchView,
    private val recommendationsDelegate: ListingDetailsRecommendationsViewDelegateImpl,
    private val webViewLoadedHandler: SCWebViewFullyLoadedHandler,
    private val applicationApkRelatedNamingProvider: BuildInfo,
) : SCFragment(),
    ActivityCallbacks,
    NestedScrollView.OnScrollChangeListener,
    JobSearchPresenter,
    Executable,
    StarListener,
    Dismissible,
    ListingsCallback {

    /**
     * Resolved from a parent implementing ListingScreen; getParentActivity, scrolling, action
     * handling and view state all go through it.
     */
    private lateinit var container: ListingScreen
    /**
     * Replaced on every setupDisplayStrategy call, which happens on view creation and on each
     * onHideJob or onSaveJob.
     */
    private lateinit var listingDisplayStrategy: ListingDisplayConfiguration
    private lateinit var applyNowBottomSheetComponent: BottomApplyNowComponent
    private lateinit var scrollView: StickyScrollView
    /**
     * Set once in onCreate and consumed by the first restoreListingState, so only one restore is
     * skipped.
     */
    private var refreshPending = false
    private var scrollOffset = 0
    /**
     * Read from the arguments in onViewCreated; onStop2 clears it and removes the argument, so a
     * recreated view reads null.
     */
    private var entryPoint: SCScreenEntryPoint? = null

    /**
     * Holds the listing currently shown; the listing is published here by onSaveJob.
     */
    private val resultFlow: Outcome<ListingModel> = Outcome()

    override fun getResultFlow() = resultFlow

    /**
     * Read once on first access; a missing or non-String value throws IllegalArgumentException
     * whose message records whether the key existed and dumps the arguments.
     */
    val listingServerId: String by lazy {
        val value = arguments?.get("listingServerId") as? String
        requireNotNull(value) {
            "Value for key 'listingServerId' was null. Key present: '${arguments?.containsKey("listingServerId")}'. " +
                "Arguments: ${arguments.bundleToString()}"
        }
    }

    /**
     * Unlike the other arguments this one is optional: an absent or differently typed value yields
     * null.
     */
    private val recommendationsOptions by lazy {
        arguments?.get("recommendations_options") as? SCSearchAndListingTrackingInfo
    }

    /**
     * Same contract as listingServerId: a missing or non-Boolean value throws on first access,
     * which happens in attachPresenter.
     */
    private val shouldApplyAutomatically: Boolean by lazy {
        val value = arguments?.get("shouldApplyAutomaticallyIfPossible") as? Boolean
        requireNotNull(value) {
            "Value for key 'shouldApplyAutomaticallyIfPossible' was null. " +
                "Key present: '${arguments?.containsKey("shouldApplyAutomaticallyIfPossible")}'. " +
                "Arguments: ${arguments.bundleToString()}"
        }
    }

    override fun getParentActivity(): SCActivity? = container.getHostActivity()

    @LayoutRes
    override fun getLayoutResId(): Int = R.layout.fragment_listing

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the first onResume, where restoreListingState reads the flag.
        updateRefreshPending()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while listingDisplayStrategy still refers to this view,
        // so hiding the shimmer and clearing resultFlow act on the view being destroyed.
        presenter.detach()
        onRefresh(false)
        resultFlow.clear()

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Each resume registers an observer that refreshes presenter results and then restores the
        // listing state, in that order.
        resultFlow.observe {
            reloadPresenterData()
            restoreListingState()
        }
        presenter.hideLoading()
        presenter.start()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        recommendationsDelegate.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: views and container are bound before the presenter is attached,
        // entryPoint is read before openListing receives it, and the display configuration exists
        // before observeListingChanges calls into it; resultFlow.value may be null on a first
        // creation.
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        readEntryPointArgument()
        initContainer()
        attachPresenter()
        resetScrollOffset()
        setupDisplayStrategy(resultFlow.value)
        observeListingChanges()
        presenter.showError()
        recommendationsDelegate.bind(savedInstanceState, view, presenter)
    }

    override fun onStart2() {
        // Posted on the component so the apply request runs later on the UI thread rather than
        // during onStart2.
        applyNowBottomSheetComponent.post {
            expandApplyNowIfEnabled()
        }
    }

    override fun onPause2() {
        resetDisplayStrategy()
        listingDisplayStrategy.resetPredictedSalary()
        listingDisplayStrategy.hideShimmer()
        recommendationsDelegate.showRecommendations()
    }

    override fun onResume2() {
        parentActivity?.onLoadingFinished()
    }

    override fun onStop2() {
        entryPoint = null
        // Removing the argument as well as the field keeps a later onViewCreated from reading the
        // old entry point.
        requireArguments().remove("entryPoint")
    }

    override fun onListingsLoaded(recommendations: List<OfferModel>) {
        recommendationsDelegate.onListingsLoaded(recommendations)
    }

    override fun onQueryChanged(listingLocalId: String, listingServerId: String) {
        container.handleAction(SCListingWebContentLoadedInfo(listingLocalId, listingServerId))
    }

    override fun onToggleFilter(isOpened: Boolean) {
        applyNowBottomSheetComponent.setHintsPending(isOpened)
    }

    override fun onClearFilters() {
        parentActivity?.invalidateOptionsMenu()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        applyNowBottomSheetComponent.clearRequestPending()
        presenter.updateResultCount(requestCode, resultCode)
        resetDisplayStrategy()
    }

    override fun onStarSelected(location: String) {
        presenter.saveToggleCallback(location, parentActivity)
    }

    override fun onFilterSelected(recruiterContact: ContactPerson) {
        listingDisplayStrategy.showRecruiterContact(recruiterContact, object : ListingActionListener {
            override fun onRecruiterContactAction(actionType: ListingActionType) {
                presenter.setDisplayStrategy(actionType)
            }
        })
    }

    /**
     * The second argument to container.scrollTo is the offset as a fraction of the scroll view's
     * measured height, e.g. offsetY 300 with height 1200 gives 0.25.
     */
    override fun onScrollChange(view: NestedScrollView, offsetX: Int,
                                offsetY: Int, oldOffsetX: Int, oldOffsetY: Int) {
        scrollOffset = offsetY
        container.scrollTo(scrollOffset, scrollOffset.toFloat() / scrollView.measuredHeight)
        recommendationsDelegate.onScrolled(scrollView, scrollOffset)
    }

    /**
     * Only toggles the shimmer; onDestroyView calls this with false to hide it.
     */
    override fun onRefresh(isRefreshing: Boolean) {
        if (isRefreshing) {
            listingDisplayStrategy.showShimmer()
        } else {
            listingDisplayStrategy.hideShimmer()
        }
    }

    @SuppressLint("CheckResult")
    override fun onJobClicked(listing: ListingModel) {
        // Binds the bottom sheet to the current recommendations options, entry point and
        // container, then starts observing its results.
        applyNowBottomSheetComponent.bind(this, listing, recommendationsOptions, entryPoint, container)
        applyNowBottomSheetComponent.observeResults()
    }

    override fun onHideJob(listing: ListingModel) {
        // Rebuilds the display configuration for this listing before binding it and wiring the
        // save and location listeners to this fragment.
        setupDisplayStrategy(listing)
        listingDisplayStrategy.bindListing(listing)
        listingDisplayStrategy.setSaveClickListener(this)
        listingDisplayStrategy.setLocationClickListener(this)
    }

    override fun onShareJob(listing: ListingModel) {
        listingDisplayStrategy.setSaveListingState(listing.isSaved)
    }

    /**
     * Goes through onHideJob to rebuild and bind, then attaches this fragment as scroll listener,
     * pins the predicted salary view as sticky header, publishes the listing to resultFlow and
     * hands it to the container.
     */
    override fun onSaveJob(listing: ListingModel) {
        onHideJob(listing)
        listingDisplayStrategy.setContentHeight(Int.MAX_VALUE)
        scrollView.setOnScrollChangeListener(this)
        scrollView.setHeaderView(R.id.predicted_salary)
        resultFlow.value = listing
        showListingInContainer(listing)
    }

    override fun onApplyClicked(listing: ListingModel) {
        listingDisplayStrategy.bindListing(listing)
    }

    override fun execute() {
        // Opens the map only when the current listing exists and both coordinates are non-null;
        // otherwise nothing happens.
        resultFlow.value?.latitude?.let { latitude ->
            resultFlow.value?.longitude?.let { longitude ->
                listingFragmentNavigator.openMap(latitude, longitude)
            }
        }
    }

    override fun dismiss() {
        presenter.showEmptyState()
        listingFragmentNavigator.openSalaryLogin(55)
    }

    override fun onSearchSubmitted(salaryDetails: SalaryDetailsModel) {
        listingDisplayStrategy.updatePredictedSalary(salaryDetails)
    }

    override fun onSearchChanged(salaryDetails: SalaryDetailsModel, isOpen: Boolean) {
        listingDisplayStrategy.showPredictedSalary(salaryDetails, isOpen, this)
    }

    override fun onPageChanged(@StringRes messageResId: Int) {
        parentActivity?.onMessage(SCMessage(messageResId))
    }

    override fun onLoadMore() {
        listingDisplayStrategy.showExpiredState()
    }

    /**
     * Delegates to the current display configuration, so it throws if called before onViewCreated.
     */
    override fun getState(): Bundle {
        return listingDisplayStrategy.mergedBundle
    }

    override fun onLocationSelected(content: String, webPageLoadingListener: ContentLinkHandler) {
        // The web content load waits on resultFlow because the link handler needs the listing's
        // company name; a null companyName throws NullPointerException.
        resultFlow.observe {
            listingDisplayStrategy.loadWebContent(
                content = content,
                contentLinkHandler = webPageLoadingListener,
                webViewFullyLoadedHandler = webViewLoadedHandler,
                linkBehaviour = SelriLiaUrlHandler(
                    context = requireContext(),
                    selriLiaIntentFactory = selriLiaIntentFactory,
                    listingCompanyName = it.companyName!!,
                ),
            )
        }
    }

    override fun onRetry() {
        applyNowBottomSheetComponent.showContextualHints(requireActivity(), contextualHintsUtil)
    }

    // Skips the next one-time tracking when the saved orientation differs from the current one.
    private fun updateRefreshPending() {
        val lastOrientation = getLastOrientation()
        // A stored value of 0 never sets the flag; e.g. last 1 and current 2 gives true, last 2
        // and current 2 gives false.
        refreshPending = lastOrientation != 0 && currentOrientation != lastOrientation
    }

    private fun readEntryPointArgument() {
        // Plain cast: an absent key gives null, a value of another type throws ClassCastException.
        entryPoint = arguments?.get("entryPoint") as SCScreenEntryPoint?
    }

    private fun attachPresenter() {
        presenter.attach(this)
        // First access of the lazy arguments happens here, so missing required arguments fail
        // during onViewCreated.
        presenter.openListing(shouldApplyAutomatically, entryPoint, listingServerId, recommendationsOptions)
    }

    private fun setupDisplayStrategy(listing: ListingModel?) {
        // Later calls reuse the previous configuration's web view state so the web view survives
        // rebuilding; only the first call creates a state with a logging chrome client and a
        // JavaScript interface that forwards events to the presenter.
        val state = if (::listingDisplayStrategy.isInitialized) {
            listingDisplayStrategy.getWebViewState()
        } else {
            val tracker = LoggingWebChromeClient()
            val eventBridge = createEventBridge()
            val internalIntentsBridge = SCApplicationIntentsJavascriptInterface(eventBridge)
            WebViewState(webChromeClient = tracker, applicationIntentsJavascriptInterface = internalIntentsBridge)
        }

        val builder = ListingDisplayStrategyBuilder(layoutInflater)
        // The fragment's root view must be a ViewGroup, otherwise this throws
        // IllegalArgumentException.
        val viewsProvider = ListingViewsProvider(requireNotNull(view as? ViewGroup) { "Must be not-null ViewGroup" })
        val factory = ListingDisplayConfigurationFactory(
            creator = builder,
            viewsProvider = viewsProvider,
            configRepository = configRepository,
            featureResolver = featureResolver,
            listingModel = listing,
            webViewState = state,
            applicationApkRelatedNamingProvider = applicationApkRelatedNamingProvider,
        )
        listingDisplayStrategy = factory.createListingDisplayConfiguration()

        // The alert bar is shown again on every rebuild, using the ActivityHost parent.
        val activity = fragmentUtil.requireParent(this, ActivityHost::class.java)
        listingDisplayStrategy.showAlertBar(activity)
    }

    private fun bindViews() {
        applyNowBottomSheetComponent = requireView().findViewById(R.id.sc_listing_fragment_bottom_sheet_view)
        scrollView = requireView().findViewById(R.id.scroll_view)
    }

    private fun initContainer() {
        container = fragmentUtil.requireParent(this, ListingScreen::class.java)
    }

    /**
     * parentActivity resolves through container, so this must run after initContainer; a null host
     * activity throws NullPointerException.
     */
    private fun createEventBridge(): ListingTrackingContext {
        return ListingTrackingContext(
            parentActivity!!,
            listingServerId,
            { eventName, value -> presenter.trackEvent(eventName, value) },
        )
    }

    private fun applySalaryDetails(info: ListingLoadedOneTimeTrackingInfo, showPredictedSalary: Boolean) {
        // Unpacks the one-time tracking info into positional arguments; the order must match
        // applyFilters.
        presenter.applyFilters(
            showPredictedSalary,
            info.isResultOfMakingSearch,
            info.deepLinkUrl,
            info.searchAndListingTrackingInfo,
            info.appEntranceSource,
        )
    }

    private fun restoreListingState() {
        // Skips reapplying filters once after an orientation change, then resets the flag so later
        // resumes apply them.
        if (refreshPending) {
            refreshPending = false
        } else {
            resultFlow.value?.let {
                // Throws NullPointerException if the container holds no view state for this
                // listing.
                val state = container.getViewState(it)!!
                val canShowPredictedSalary = listingDisplayStrategy.canShowPredictedSalary(presenter.isUserLoggedIn())
                applySalaryDetails(state, canShowPredictedSalary)
            }
        }
    }

    private fun expandApplyNowIfEnabled() {
        // Does nothing when the bottom sheet is disabled.
        if (applyNowBottomSheetComponent.isEnabled.not()) return
        applyNowBottomSheetComponent.requestApply()
    }

    private fun observeListingChanges() {
        // Content height is set before the observer is registered so the first rebind sees it.
        listingDisplayStrategy.setContentHeight(Int.MAX_VALUE)
        resultFlow.observe { listing ->
            onHideJob(listing)
        }
    }

    private fun showListingInContainer(listing: ListingModel) {
        container.showListingDetails(listing)
    }

    private fun reloadPresenterData() {
        presenter.refreshResults()
    }

    private fun resetScrollOffset() {
        scrollOffset = 0
    }

    private fun resetDisplayStrategy() {
        listingDisplayStrategy.hideAlertBar()
    }
}
