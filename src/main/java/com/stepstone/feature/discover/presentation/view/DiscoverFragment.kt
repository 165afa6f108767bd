/*
 * Shows a list of recommended job offers from a view model. An inner observer renders the view
 * model's screen state into a recycler view, a toolbar progress bar, a retry component and an
 * empty-state view. onCreate starts the initial load only when the login wall is off.
 * onViewCreated wires the adapter and scroll-driven paging, and, when the wall is on, a child
 * login wall fragment. The fragment registers itself with the adapter as a RangeListener, maps
 * positions to recommendations and hands them to a layout strategy that also supplies the layout
 * id. Pause, resume and navigation toggle the view model's isLoadingInProgress flag.
 */
package com.stepstone.feature.discover.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.common.component.SCEmptyListViewComponent
import com.stepstone.base.common.component.SCRetryComponent
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar
import com.stepstone.base.common.databinding.bindData
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.assistedlogin.presentation.loginwall.JobsLoginWallFragment
import com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.SpacerItemDecoration
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.saongroup.careerjunction.R
import com.stepstone.feature.discover.presentation.navigation.SCDiscoverNavigator
import com.stepstone.feature.discover.presentation.view.adapter.factory.SCUserRecommendationsAdapterFactory
import com.stepstone.feature.discover.presentation.view.loginwall.SuggestedLoginEntryPointFactory
import com.stepstone.feature.discover.presentation.view.screenconfiguration.factory.SCDiscoverConfigurationFactory
import com.stepstone.feature.discover.presentation.viewmodel.SCAbstractDiscoverViewModel
import com.stepstone.feature.discover.presentation.viewmodel.SCDiscoverViewModel
import app.discover.databinding.AbstractDiscoverFragmentBinding as FragmentDiscoverBinding
import discover.DiscoverViewStrategy
import app.model.SCUserRecommendationsModel
import ranges.RangeListener
import app.result.Result
import app.scope2.ScopeManager
import scrolling.ScrollTaskListener
import app.selectedoffer.SelectedOfferItemModel
import toothpick.ktp.delegate.inject

class DiscoverFragment : SCFragment(), RangeListener {

    private val discoverScreenConfigurationFactory: SCDiscoverConfigurationFactory by inject()
    private val adapterFactory: SCUserRecommendationsAdapterFactory by inject()
    private val discoverNavigator: SCDiscoverNavigator by inject()
    private val entryPointFactory: SuggestedLoginEntryPointFactory by inject()

    /**
     * Created on first access, which is onCreate. ViewModelProvider(this) scopes it to this
     * fragment, while the factory comes from the application scope.
     */
    private val viewModel: SCDiscoverViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getApplicationInstance(ViewModelFactory::class.java)).get(SCDiscoverViewModel::class.java)
    }
    /**
     * The strategy is built from this fragment on first use. getLayoutResId reads it, so the
     * injected configuration factory must be available before onCreateView runs.
     */
    private val presenter: DiscoverViewStrategy by lazy { discoverScreenConfigurationFactory.createConfiguration(this) }
    private lateinit var recyclerView: RecyclerView

    private lateinit var toolbar: Toolbar
    private lateinit var progressBar: SCDelayedProgressBar
    private lateinit var errorRetryView: SCRetryComponent
    private lateinit var emptyDiscoverTabComponent: SCEmptyListViewComponent

    /**
     * Lazy, so the recycler view and the observer handlers share one adapter instance.
     */
    private val contentAdapter: ContentItemAdapter by lazy { adapterFactory.createAdapter() }
    /**
     * Given to the scroll listener to page in more recommendations. It calls
     * loadMoreRecommendations with no argument, while the footer retry in the observer passes
     * true.
     */
    private val refreshCallback: () -> Unit = { viewModel.loadMoreRecommendations() }

    private lateinit var binding: FragmentDiscoverBinding

    /**
     * Builds the wall from an illustration, title and subtitle resources, plus the injected entry
     * point factory.
     */
    private fun createLoginWallFragment(): JobsLoginWallFragment {
        return JobsLoginWallFragment.create(
            R.drawable.welcome_job_illustration,
            R.string.suggested_login_wall_title,
            R.string.suggested_login_wall_subtitle,
            entryPointFactory,
        )
    }

    private fun showLoginWallFragment(fragment: JobsLoginWallFragment) {
        // commit() schedules the transaction instead of running it at once, so the fragment
        // becomes visible on a later main-thread pass.
        childFragmentManager.beginTransaction().show(fragment).commit()
    }

    companion object {
        private const val KEY_APP_ENTRANCE_SOURCE = "appEntranceSource"

        /**
         * The entry point may be null and is stored as is. onOrientationChanged reads it back
         * under the same key for tracking.
         */
        fun newInstance(appEntryPoint: String?): DiscoverFragment {
            val args = Bundle()
            val fragment = DiscoverFragment()
            args.putString(KEY_APP_ENTRANCE_SOURCE, appEntryPoint)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Supplies the layout that onCreateView inflates through bindData, so the strategy decides
     * which layout variant is shown.
     */
    override fun getLayoutResId() = presenter.getLayoutId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the login wall enabled, no initial load starts here. The wall's pending callback
        // refreshes the wall state instead.
        if (!viewModel.isLoginWallEnabled) {
            viewModel.loadInitialIfEmpty()
        }
        viewModel.subscribeToLoginEvents()
        viewModel.subscribeToUpdates()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = bindData<FragmentDiscoverBinding>(inflater, container, getLayoutResId())
        // Binding the view model lets the layout's data-binding expressions read it directly.
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Cleared on pause and set again in onResume after reloadJobs, so the flag is true only
        // while the screen is resumed, until a like or dislike navigates away.
        viewModel.isLoadingInProgress = false
    }

    override fun onResume() {
        super.onResume()
        // The wall state is refreshed before reloading, so the reload runs against the current
        // login status.
        viewModel.updateLoginWallState()
        viewModel.reloadJobs()
        viewModel.isLoadingInProgress = true
        viewModel.clearLocalRecommendationsIfLoggedIn()
    }

    override fun onRangeInserted(position: Int, offerCount: Int) {
        // Positions that do not resolve to a recommendation are ignored, so nothing reaches the
        // strategy for them.
        val recommendation = viewModel.getRecommendationAt(position)
        if (recommendation != null) {
            // Pending applications are cleared before the recommendation is shown.
            viewModel.clearPendingApplications()
            presenter.showRecommendation(recommendation)
        }
    }

    override fun onRangeUpdated(position: Int, offerCount: Int) {
        val recommendation = viewModel.getRecommendationAt(position)
        if (recommendation != null) {
            presenter.hideRecommendation(recommendation)
        }
    }

    fun likeRecommendation(userRecommendationModel: SelectedOfferItemModel) {
        // After navigating away, the loading flag is cleared, just as onPause does.
        discoverNavigator.navigateToListing(userRecommendationModel)
        viewModel.isLoadingInProgress = false
    }

    fun dislikeRecommendation(userRecommendationModel: SelectedOfferItemModel) {
        discoverNavigator.navigateToCompleteApplication(userRecommendationModel)
        viewModel.isLoadingInProgress = false
    }

    override fun onRangeMoved(fromPosition: Int, toPosition: Int) {
        // The offer at fromPosition in the adapter's main offers is passed with its index to
        // toggle its saved status.
        viewModel.changeOfferSavedStatus(contentAdapter.mainOffers[fromPosition], fromPosition)
    }

    override fun onOrientationChanged() {
        super.onOrientationChanged()
        // Yields null when the fragment has no arguments or the key was never set, and the null is
        // passed on to tracking.
        val appEntrancePoint = arguments?.getString(KEY_APP_ENTRANCE_SOURCE, null)
        viewModel.trackPageViewAndImpressions(appEntrancePoint)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are looked up here, so every show or hide helper below needs onViewCreated to
        // have run first.
        recyclerView = view.findViewById(R.id.fragment_discover_user_recommendations_recycler_view)
        toolbar = view.findViewById(R.id.toolbar)
        progressBar = view.findViewById(R.id.toolbar_progress_bar)
        errorRetryView = view.findViewById(R.id.fragment_discover_user_recommendations_retry_component)
        emptyDiscoverTabComponent = view.findViewById(R.id.fragment_discover_user_recommendations_empty_list_view)

        setupToolbar()

        val layoutManager = LinearLayoutManager(context)

        recyclerView.apply {
            adapter = contentAdapter
            this.layoutManager = layoutManager
            // Scrolling near the end, as judged from the layout manager, triggers refreshCallback
            // for the next page.
            addOnScrollListener(ScrollTaskListener(layoutManager, refreshCallback))
            addItemDecoration(SpacerItemDecoration(this.context))
        }

        // Called once the recycler view is configured and before the state observer is attached.
        presenter.onViewReady()

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // re-added on the next onViewCreated.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner, RecommendationsObserver())
        if (viewModel.isLoginWallEnabled) {
            val fragment = createLoginWallFragment()
            // When the wall fires its pending callback, the wall is shown and the login wall state
            // is refreshed in the view model.
            fragment.setPendingCallback {
                showLoginWallFragment(fragment)
                refreshViewModel()
            }
            replaceChildFragment(fragment, R.id.loginWallFragmentContainer)
        }
    }

    private fun setupToolbar() {
        toolbar.apply {
            title = getString(R.string.suggested_jobs_screen_title)
            navigationIcon = null
        }
    }

    private fun clearRecommendations() = contentAdapter.clearOffers()

    private fun showRetryError(message: Int, icon: Int) {
        errorRetryView.setImageAndMessage(message, icon)
        errorRetryView.visibility = View.VISIBLE
    }

    private fun hideRetryError() {
        errorRetryView.visibility = View.GONE
    }

    private fun showProgressBar() {
        progressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        // The bar is hidden after a delay, so a brief load does not make it flicker.
        progressBar.hideAfterDelay()
    }

    private fun showEmptyState() {
        emptyDiscoverTabComponent.visibility = View.VISIBLE
    }

    private fun hideEmptyState() {
        emptyDiscoverTabComponent.visibility = View.GONE
    }

    private fun showRecyclerView() {
        recyclerView.visibility = View.VISIBLE
    }

    private fun hideRecyclerView() {
        recyclerView.visibility = View.GONE
    }

    private fun showGenericError() {
        showRetryError(R.string.generic_error_retry_something_went_wrong, R.drawable.ic_result_list_error_64dp)
        // The listener is set again on each error, so the retry button always restarts loading
        // through the view model.
        errorRetryView.setOnRetryButtonClickListener {
            retryLoad()
        }
        recyclerView.visibility = View.GONE
    }

    private fun showNoInternetError() {
        showRetryError(R.string.error_internet_connection_details, R.drawable.ic_result_list_no_internet_connection_72dp)
        errorRetryView.setOnRetryButtonClickListener {
            retryLoad()
        }
        recyclerView.visibility = View.GONE
    }

    private fun showRecommendations(model: SCUserRecommendationsModel, retry: (() -> Unit)?) {
        contentAdapter.apply {
            // A null retry means the adapter gets no footer action.
            setOffers(model.userRecommendations, footerAction = retry)
            setListState(this@DiscoverFragment)
        }
    }

    /**
     * For an empty model, the list is cleared and hidden and the empty view is shown. Otherwise
     * the empty view is hidden and the offers are set, with retry as the footer action when one is
     * given.
     */
    private fun renderState(model: SCUserRecommendationsModel, retry: (() -> Unit)? = null) {
        if (model.empty) {
            clearRecommendations()
            hideRecyclerView()
            showEmptyState()
        } else {
            hideEmptyState()
            showRecyclerView()
            showRecommendations(model, retry)
        }
    }

    private fun refreshViewModel() {
        viewModel.updateLoginWallState()
    }

    private fun retryLoad() {
        viewModel.restartLoading()
    }

    private inner class RecommendationsObserver : Observer<SCAbstractDiscoverViewModel.ScreenState> {
        /**
         * While loading, offers already present stay visible and the adapter is told to refresh.
         * With a null or empty model, the adapter refresh is off and the list is cleared.
         */
        private fun handleLoading(screenState: SCAbstractDiscoverViewModel.ScreenState) {
            showProgressBar()
            hideEmptyState()
            hideRetryError()
            val model = screenState.userRecommendationsModel
            if (model != null && !model.empty) {
                contentAdapter.setShouldRefresh(true)
                renderState(model)
            } else {
                contentAdapter.setShouldRefresh(false)
                clearRecommendations()
            }
        }

        /**
         * On success with data, the footer action loads more with true. With a null or empty
         * model, the empty state is shown instead of the list.
         */
        private fun handleSuccess(screenState: SCAbstractDiscoverViewModel.ScreenState) {
            contentAdapter.setShouldRefresh(false)
            hideProgressBar()

            val model = screenState.userRecommendationsModel
            if (model != null && !model.empty) {
                hideRetryError()
                renderState(model) { viewModel.loadMoreRecommendations(true) }
            } else {
                clearRecommendations()
                hideRetryError()
                hideRecyclerView()
                showEmptyState()
            }
        }

        /**
         * On error with data, the offers stay visible with a load-more footer. Only a null or
         * empty model shows the generic error with its retry button.
         */
        private fun handleError(screenState: SCAbstractDiscoverViewModel.ScreenState) {
            contentAdapter.setShouldRefresh(false)
            hideProgressBar()
            val model = screenState.userRecommendationsModel
            if (model != null && !model.empty) {
                hideRetryError()
                renderState(model) { viewModel.loadMoreRecommendations(true) }
            } else {
                clearRecommendations()
                showGenericError()
            }
        }

        private fun handleIdle(screenState: SCAbstractDiscoverViewModel.ScreenState) {
            // Refresh stays on until all pages are loaded. For example, allPagesLoaded true gives
            // setShouldRefresh(false). The !! below requires the idle state to carry a model.
            contentAdapter.setShouldRefresh(!screenState.allPagesLoaded)
            hideProgressBar()
            hideRetryError()
            renderState(screenState.userRecommendationsModel!!)
        }

        override fun onChanged(screenState: SCAbstractDiscoverViewModel.ScreenState?) {
            // Null states are ignored. Otherwise the network status selects one handler: Loading,
            // Idle and Success are matched by equality, and Error by type.
            if (screenState == null) return

            when (screenState.networkStatus) {
                Result.Loading -> handleLoading(screenState)
                Result.Idle -> handleIdle(screenState)
                Result.Success -> handleSuccess(screenState)
                is Result.Error -> handleError(screenState)
            }
        }
    }
}
