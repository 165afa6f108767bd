/*
 * Shows the job search result list and the controls around it: a search toolbar, a floating
 * filters and sorting button, and the status bar styling. The activity-scoped
 * JobSearchResultViewModel drives the screen; onViewCreated subscribes to its LiveData, and
 * handleViewState turns each search status into list, loading and button changes. The fragment
 * also serves as the list adapter's model and as a RangeListener, so taps inside rows come back
 * through the onRange callbacks. Those callbacks reach a parent JobListingNavigator or
 * JobSearchResultNavigator. Filters and autocomplete screens start for a result, and
 * onActivityResult routes their replies back into the view models.
 */
package com.stepstone.feature.resultlist.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import animation.RecyclerViewAnimation
import com.google.android.material.snackbar.Snackbar
import com.stepstone.base.api.SearchQueryCopy
import com.stepstone.base.common.databinding.inflateBinding
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import navigation.FiltersIntentFactory
import com.stepstone.base.common.view.recyclerview.listener.EasyApplyAnimationExperimentConfigProvider
import com.stepstone.base.core.common.extension.toVisibleOrGone
import com.stepstone.base.core.offerlist.presentation.adapter.ListItemAdapter
import com.stepstone.base.core.ui.utils.extensions.hideWithFade
import com.stepstone.base.core.ui.utils.extensions.showWithFade
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import repository.ApplyNowConfigProvider as SCDeviceConfigurationRepository
import repository.LoginType
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor
import com.stepstone.base.screen.searchresult.fragment.list.component.sorting.SCSortingPopupMenu
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCMoveUpwardBehavior
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListFloatingActionButton
import com.stepstone.base.util.dependencies.provider.lazyActivityViewModel
import com.stepstone.base.util.dependencies.provider.lazyObtainViewModelActivityScope
import com.stepstone.base.util.hints.SCContextualHintsUtil
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.resultlist.R
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.SearchStatus as ScreenStatus
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.ViewEvent as ViewAction
import com.stepstone.feature.resultlist.view.SearchToolbarComponent
import databinding.resultlist.ResultListBinding
import callbacks.HintCallbacks
import wc.JobListingNavigator
import app.model.SCAutoSuggestModel
import app.model.ListingModel as Listing
import app.offers.ListRow
import app.offers.OfferType
import ranges.RangeListener
import sorting.SortingOption
import toothpick.ktp.delegate.inject
import search.tracking.SCSearchAndListingTrackingInfo
import search.tracking.attractor
import search.tracking.regional
import search.tracking.result
import search.tracking.zenteToResult as salaryPlannerResult
import search.tracking.semantic
import search.tracking.zeroSearchResults
import kotlin.properties.Delegates

class JobSearchResultFragment :
  SCFragment(),
  RangeListener {

  companion object {
    /**
     * Bundle key under which newInstance stores the entry point and onCreate reads it back.
     */
    private const val EXTRA_ENTRY_POINT = "entryPoint"
    private const val ANIM_DURATION_IN_MILLIS = 150L
    private const val SEARCH_SOURCE_SORT_BAR_ANALYTICS = "MobileAppSortBar"
    private const val ANALYTICS_SEARCH_SOURCE_BAR_RESULT_LIST = "MobileAppSearchBarResultList"

    /**
     * Request codes that onActivityResult uses to tell the filters reply from the autocomplete
     * reply.
     */
    private const val REQUEST_CODE_FILTERS = 29
    private const val REQUEST_CODE_AUTO_COMPLETE = 58

    // Filters button mode in which the button is hidden and has no listeners.
    private const val FILTERS_BUTTON_MODE_HIDDEN = 3

    /**
     * Builds the fragment with its entry point in the arguments bundle, so the entry point is
     * still there after the system recreates the fragment.
     */
    fun newInstance(entryPoint: SCSearchResultsScreenEntryPoint): JobSearchResultFragment {
      val fragment = JobSearchResultFragment()
      val arguments = Bundle().apply {
        putParcelable(EXTRA_ENTRY_POINT, entryPoint)
      }
      fragment.arguments = arguments
      return fragment
    }
  }

  /**
   * Callbacks for the filter contextual hint: tapping the highlighted target opens the filters
   * screen, and an outer tap or cancel does nothing.
   */
  private inner class ContextualHintCallbacks : HintCallbacks {
    override fun onTargetClick() = openFilters()
    override fun onOuterClick() {
    }

    override fun onCancel() {
    }
  }

  private val jobSearchResultNavigator: JobSearchResultNavigator by inject()
  private val listingModelMapper: SCListingModelMapper by inject()
  private val deviceConfigurationRepository: SCDeviceConfigurationRepository by inject()
  private val appRatingInstructor: AppRatingInstructor by inject()
  private val notificationUtil: SCNotificationUtil by inject()
  private val sessionRepository: LoginType by inject()
  private val easyApplyAnimationExperimentConfigProvider: EasyApplyAnimationExperimentConfigProvider by inject()
  private val contextualHintsUtil: SCContextualHintsUtil by inject()
  private val filtersIntentFactory: FiltersIntentFactory by inject()
  private val statusBarAssistant: StatusBarAssistant by inject()

  /**
   * Created lazily because requireContext() throws until the fragment is attached.
   */
  private val listItemAdapter: ListItemAdapter by lazy { ListItemAdapter(requireContext()) }
  private val viewModel: JobSearchResultViewModel by lazyObtainViewModelActivityScope()
  private val filtersButtonViewModel: FiltersButtonViewModel by lazyActivityViewModel()
  private val searchToolbarViewModel: SearchToolbarViewModel by lazyActivityViewModel()

  lateinit var binding: ResultListBinding
  private lateinit var entryPoint: SCSearchResultsScreenEntryPoint
  private lateinit var filtersButton: SCResultListFloatingActionButton
  private lateinit var searchToolbar: SearchToolbarComponent
  private lateinit var layoutManager: LinearLayoutManager
  /**
   * Stays null when initPresenter finds no JobListingNavigator parent; most onRange callbacks then
   * return early.
   */
  private var resultListPresenter: JobListingNavigator? = null
  /**
   * Mirrors whether the loaded results have more pages, and isLastItemVisible reads it; every
   * status except LIST_LOADED sets it to false.
   */
  private var canLoadMore = false
  private var attractorShown = false

  /**
   * Only a real change after the first known value reloads. A first assignment from null, for
   * example null to true, does nothing; a later true to false reloads the first page and rebinds
   * all rows.
   */
  private var isUserLoggedIn: Boolean? by Delegates.observable(null) { _, oldValue, newValue ->
    if (newValue != oldValue && oldValue != null) {
      viewModel.reloadFirstPage()
      notifyAdapterChanged()
    }
  }

  private val accentColor: Int
    @ColorInt
    get() {
      // Reads the theme's accent color and falls back to 0 when the attribute is missing; the
      // TypedArray is recycled because it is a pooled resource.
      val arr = requireContext().obtainStyledAttributes(intArrayOf(R.attr.colorAccent))
      val color = arr.getColor(0, 0)
      arr.recycle()
      return color
    }

  /**
   * Reads the option currently held by the filters button, so it shows a new option only after
   * setCurrentSortingOption.
   */
  private val sortingOption: SortingOption
    get() = filtersButton.getCurrentSortingOption()

  private val isFiltersButtonVisible: Boolean
    get() = filtersButtonViewModel.getFilterButtonState() != FILTERS_BUTTON_MODE_HIDDEN

  private fun openFilters() {
    // Does nothing while selectedFilters has no value. The filters screen gets a copy of the
    // latest search parameters, so the original object is not shared with it.
    filtersButtonViewModel.selectedFilters.value?.let { filters ->
      startActivityForResult(
        filtersIntentFactory.createFiltersIntentWithExclusion(
          filtersButtonViewModel.screenName,
          filters as HashMap<FilterSection, ArrayList<FilterItem>>,
          SearchQueryCopy(viewModel.getLatestSearchParams())
        ),
        REQUEST_CODE_FILTERS
      )
    }
  }

  /**
   * Clears the list first, then saves the current search parameters and reloads recent filters for
   * the button.
   */
  private fun resetSearch() {
    resetListState()
    viewModel.saveSearchParams()
    filtersButtonViewModel.loadRecentFilters()
  }

  override fun getLayoutResId(): Int = R.layout.fragment_job_search_result

  private fun setupContentWidthLimit() {
    // Width limiting applies only to larger devices; on phones the container keeps its layout
    // width.
    if (deviceConfigurationRepository.isPhone) {
      return
    }
    val maxContentWidth = resources.getDimensionPixelSize(R.dimen.sc_content_max_width)
    val linearLayout = requireActivity().findViewById<LinearLayout>(R.id.fragment_job_search_result_container)

    val treeVO = linearLayout.viewTreeObserver
    // The width is known only after layout, so a global layout listener measures it once and
    // removes itself at once. If it stayed, it would run on every layout pass, including the one
    // its own resize triggers.
    treeVO.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        linearLayout
          .viewTreeObserver
          .removeOnGlobalLayoutListener(this)

        val width = linearLayout.width

        // Example: a measured width of 1200 px with a 840 px limit sets the width to 840; a width
        // at or below the limit leaves the params unchanged.
        if (width > maxContentWidth) {
          linearLayout.layoutParams
            .apply { this.width = maxContentWidth }
            .also { linearLayout.layoutParams = it }
        }
      }
    })
  }

  private fun attachMoveUpwardBehavior() {
    (filtersButton.layoutParams as CoordinatorLayout.LayoutParams)
      .apply {
        // The behavior is given isLastItemVisible as its always-visible check, so the button can
        // stay shown while the user sits at the end of a list that has more pages.
        behavior = SCMoveUpwardBehavior(
          parentActivity,
          filtersButton,
          SCMoveUpwardBehavior.AlwaysVisibleCheck {
            isLastItemVisible()
          }
        )
      }
    // Requests a new layout so the coordinator applies the behavior just set.
    filtersButton.requestLayout()
  }

  private fun hasFiltersResult(requestCode: Int, data: Intent?): Boolean {
    // The result code is not checked; a reply counts as a filters result only when its extras
    // contain the filtersSelected key.
    return requestCode == REQUEST_CODE_FILTERS &&
      data != null &&
      data.extras != null &&
      data.extras!!.containsKey("filtersSelected")
  }

  private fun isAutoCompleteResult(requestCode: Int, resultCode: Int): Boolean =
    requestCode == REQUEST_CODE_AUTO_COMPLETE && resultCode == Activity.RESULT_OK

  private fun handleFiltersResult(intent: Intent?) {
    val selectedFilters = intent
      ?.extras
      ?.getSerializable("filtersSelected") as? HashMap<FilterSection, ArrayList<FilterItem>>

    selectedFilters?.let {
      // Once the filters are applied, the list scrolls back to the first row.
      filtersButtonViewModel.applyFilters(
        selectedFilters,
        completeAction = { scrollToTopOnReturn() }
      )
    }
  }

  /**
   * Hides the list and the filters button, empties the adapter and stops further page loading;
   * zero results, errors and lost connection all use this.
   */
  private fun resetListState() {
    hideRecyclerView()
    resetAdapterItems()
    hideFiltersButton()
    canLoadMore = false
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The two checks are independent, and each one needs its own request code.
    if (hasFiltersResult(requestCode, data)) {
      handleFiltersResult(data)
    }
    if (isAutoCompleteResult(requestCode, resultCode)) {
      // An autocomplete reply with RESULT_OK but no data resets the search instead of applying a
      // suggestion.
      if (data == null) {
        resetSearch()
      } else {
        handleAutoSuggestResult(data)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Falls back to PlainSearch when no entry point was passed in the arguments.
    entryPoint = arguments?.getParcelable(EXTRA_ENTRY_POINT) ?: SCSearchResultsScreenEntryPoint.PlainSearch
    viewModel.saveSearchParams()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // The binding receives the adapter, the view model and the adapter's span size lookup, so the
    // layout can bind the list and its scrolling to them.
    binding = inflateBinding<ResultListBinding>(
      inflater,
      container,
      R.layout.fragment_job_search_result
    ).apply {
      setAdapter(listItemAdapter)
      lifecycleOwner = viewLifecycleOwner
      setViewModel(this@JobSearchResultFragment.viewModel)
      setScrollListener(listItemAdapter.spanSizeLookup)
    }

    filtersButton = binding.floatingActionButton
    // The cast requires the layout to give the RecyclerView a LinearLayoutManager;
    // isLastItemVisible depends on it.
    layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
    searchToolbar = binding.searchToolbar

    statusBarAssistant.attachWindow(requireActivity().window)
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so a login or logout done on another screen triggers the
    // isUserLoggedIn reload when the user returns.
    isUserLoggedIn = sessionRepository.isLoggedIn()

    if (searchToolbarViewModel.isSearchBarExperimentEnabled()) {
      statusBarAssistant.setStatusBarColor(accentColor)
    }
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start; each call adds a new one-shot layout listener.
    setupContentWidthLimit()
  }

  override fun onStop() {
    // The window appearance is restored before super.onStop, matching the color that onResume set
    // under the same experiment check.
    if (searchToolbarViewModel.isSearchBarExperimentEnabled()) {
      statusBarAssistant.restoreWindowAppearance()
    }
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The presenter is found before the observers are registered, so search params delivered at
    // subscription time can already reach it.
    initPresenter()
    setupRecyclerViewAnimation()
    setupFiltersButton()
    setupFooterLink()
    bindSearchToolbarListeners()

    observeRunningState()
    observeActionBar()
    observeSearchParams()
    observeViewState()
    observeViewActions()
  }

  private fun initPresenter() {
    // The fragment itself becomes the adapter's model, so row interactions come back to the
    // overrides below.
    resultListPresenter = fragmentUtil.findParent(this, JobListingNavigator::class.java)
    listItemAdapter.adapterModel = this
  }

  private fun bindSearchToolbarListeners() {
    searchToolbar.apply {
      setOnClickListener { openSearchBar() }
      // The what field records a search-focus event and the where field a search-exit event before
      // each opens its autocomplete screen.
      setOnWhatClickListener {
        searchToolbarViewModel.trackSearchFocus()
        openWhatScreen()
      }
      setOnWhereClickListener {
        searchToolbarViewModel.trackSearchExit()
        openWhereScreen()
      }
    }
  }

  private fun updateListVisibility() {
    // With the search bar experiment on, list visibility changes fade; without it they switch at
    // once.
    if (searchToolbarViewModel.isSearchBarExperimentEnabled()) {
      binding.recyclerView.showWithFade()
    } else {
      binding.recyclerView.visibility = View.VISIBLE
    }
  }

  private fun hideRecyclerView() {
    if (searchToolbarViewModel.isSearchBarExperimentEnabled()) {
      binding.recyclerView.hideWithFade(ANIM_DURATION_IN_MILLIS)
    } else {
      binding.recyclerView.visibility = View.GONE
    }
  }

  private fun showLoading() {
    if (searchToolbarViewModel.isSearchBarExperimentEnabled()) {
      // The shimmer shows only while there are no results yet, so loading more pages does not
      // cover rows already shown.
      if (viewModel.screenState.value?.searchResults.isNullOrEmpty()) {
        binding.shimmerBinding.shimmerLayout.visibility = View.VISIBLE
      }
    } else {
      parentActivity.showToolbarProgress()
    }
  }

  private fun hideLoading() {
    if (searchToolbarViewModel.isSearchBarExperimentEnabled()) {
      binding.shimmerBinding.shimmerLayout.visibility = View.GONE
    } else {
      parentActivity.hideProgress()
    }
  }

  private fun setupRecyclerViewAnimation() {
    if (easyApplyAnimationExperimentConfigProvider.isEasyApplyLabelAnimationEnabled()) {
      binding.recyclerView.let { RecyclerViewAnimation(it).start() }
    }
  }

  private fun setupFiltersButton() {
    // Mode 3 (FILTERS_BUTTON_MODE_HIDDEN) leaves the button without a behavior or click listeners.
    val mode = filtersButtonViewModel.getFilterButtonState()
    filtersButton.setMode(mode)

    if (mode != FILTERS_BUTTON_MODE_HIDDEN) {
      attachMoveUpwardBehavior()

      if (filtersButtonViewModel.isRecentSearchesEnabled()) {
        // The active filter count is observed only when recent searches are enabled, and the
        // observer is tied to the view lifecycle.
        filtersButtonViewModel.activeFiltersCount.observe(viewLifecycleOwner) { selectedFiltersCount ->
          filtersButton.setSelectedFiltersCount(selectedFiltersCount)
        }
      }
      filtersButton.setOnFiltersClickListener { openFilters() }
      filtersButton.setOnSortingClickListener { view -> showSortingMenu(view) }
    }
  }

  private fun updateFiltersButton() {
    // The hint is shown after the next layout pass, so filtersContainer already has a position to
    // anchor it; the listener removes itself so the hint is shown once per call.
    if (filtersButtonViewModel.isRecentSearchesEnabled() && filtersButtonViewModel.shouldShowFilterHint()) {
      filtersButton.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
          filtersButton.viewTreeObserver.removeOnGlobalLayoutListener(this)
          contextualHintsUtil.showFilterHint(parentActivity, filtersButton.filtersContainer, ContextualHintCallbacks())
        }
      })
    }
    filtersButton.visibility = isFiltersButtonVisible.toVisibleOrGone()
  }

  private fun hideFiltersButton() {
    filtersButton.visibility = View.GONE
  }

  private fun setupFooterLink() {
    binding.recentSearchView.setOnLinkClickListener {
      viewModel.trackResultListView()
      jobSearchResultNavigator.openSearch(this)
    }
  }

  private fun observeRunningState() {
    // true shows the loading indicator and false hides it; which indicator depends on the search
    // bar experiment.
    viewModel.runningState.observe(viewLifecycleOwner) {
      if (it) {
        showLoading()
      } else {
        hideLoading()
      }
    }
  }

  private fun observeActionBar() {
    viewModel.displayableCriteria.observe(viewLifecycleOwner, ::updateActionBar)
  }

  private fun observeViewState() {
    viewModel.screenState.observe(viewLifecycleOwner, ::handleViewState)
  }

  private fun observeViewActions() {
    viewModel.getViewActions().observe(viewLifecycleOwner, ::handleViewAction)
  }

  private fun observeSearchParams() {
    // Null params are skipped; the rest go to the parent presenter, if one was found.
    viewModel.searchParams.observe(viewLifecycleOwner) { searchParams ->
      if (searchParams != null) {
        resultListPresenter?.showResults(searchParams)
      }
    }
  }

  private fun updateActionBar(state: JobSearchResultViewModel.DisplayableCriteria) {
    parentActivity.supportActionBar?.let {
      it.title = state.what
      it.subtitle = state.where
    }
  }

  private fun handleViewState(state: JobSearchResultViewModel.ScreenState) {
    when (state.searchStatus) {
      ScreenStatus.LIST_LOADED -> {
        updateListVisibility()
        // hasMorePages is the inverse of isFullyLoaded, and canLoadMore keeps the same value for
        // isLastItemVisible.
        submitListings(state.searchResults, !state.isFullyLoaded)
        canLoadMore = !state.isFullyLoaded
        updateFiltersButton()
      }
      ScreenStatus.ZERO_RESULTS,
      ScreenStatus.GENERAL_ERROR,
      ScreenStatus.NO_CONNECTION -> resetListState()
      ScreenStatus.RUNNING -> {
        // Under the experiment, the list is hidden only when no results exist yet; a running page
        // load keeps existing rows visible.
        if (searchToolbarViewModel.isSearchBarExperimentEnabled() && viewModel.screenState.value?.searchResults.isNullOrEmpty()) {
          hideRecyclerView()
        }
        canLoadMore = false
      }
      ScreenStatus.IDLE -> {
        // IDLE stops paging and returns the list to the first row.
        canLoadMore = false
        scrollToTop()
      }
      else -> Unit
    }
  }

  private fun handleViewAction(action: ViewAction) {
    when (action) {
      is ViewAction.CriteriaSelected -> jobSearchResultNavigator.openAlertsSearch(this, action.criteriaId)
      ViewAction.ShowRatingPrompt -> jobSearchResultNavigator.showAlertLimitDialog()
      ViewAction.ShowError -> showRegistrationFailure()
      ViewAction.Refresh -> notifyAdapterChanged()
      ViewAction.InitialLoad -> showAppRating()
    }
  }

  private fun applySortingOption(newSortingOption: SortingOption) {
    // The option is set on the button first, because the sortingOption getter passed to
    // updateSortingOption reads it back from the button.
    filtersButton.setCurrentSortingOption(newSortingOption)
    viewModel.setSearchSource(SEARCH_SOURCE_SORT_BAR_ANALYTICS)
    filtersButtonViewModel.updateSortingOption(sortingOption)
    scrollToTop()
  }

  private fun showSortingMenu(anchorView: View) {
    SCSortingPopupMenu(requireContext()).apply {
      setAnchorView(anchorView)
      updateOffsets(filtersButton)
      setOnSortingSelectedListener { newSortingOption -> applySortingOption(newSortingOption) }
      show()
      // The current option is selected after show(), once the menu is displayed.
      selectOption(filtersButton.getCurrentSortingOption())
    }
  }

  private fun isLastItemVisible() =
    layoutManager.findLastVisibleItemPosition() == (layoutManager.itemCount - 1) &&
      canLoadMore

  private fun trackListingShown(listing: Listing) {
    viewModel.updateListing(listing)
  }

  private fun resolveListingType(
    index: Int,
    isRecommendedListing: Boolean,
    section: String?,
  ): SCSearchAndListingTrackingInfo {
    // Branches are checked in order. A user recommendation in the regionalExtended section is
    // still tracked as zeroSearchResults with its index, and a ZenteTo entry overrides both
    // section checks.
    return when {
      isRecommendedListing -> zeroSearchResults(index)
      isZenteToEntry() -> salaryPlannerResult()
      isRecommendedSection(section) -> semantic()
      isRegionalExtendedSection(section) -> regional()
      else -> result()
    }
  }

  private fun isZenteToEntry() =
    entryPoint == SCSearchResultsScreenEntryPoint.ZenteTo

  private fun isRecommendedSection(section: String?) =
    section == "recommended"

  private fun isRegionalExtendedSection(section: String?) =
    section == "regionalExtended"

  override fun onOrientationChanged() {
    viewModel.trackEntryPoint(entryPoint)
  }

  /**
   * Without a parent presenter nothing is opened or tracked. Otherwise the row's model is mapped
   * to a listing and opened with relevance sorting, and user recommendations also report their
   * position.
   */
  override fun onRangeUpdated(index: Int, rangeIndex: Int) {
    if (resultListPresenter == null) {
      return
    }
    listItemAdapter.getOfferItemAt(index)?.itemModel?.let { itemModel ->
      val listing = listingModelMapper.toListing(itemModel)
      resultListPresenter?.openSearch(
        SortingOption.RELEVANCE_DESCENDING,
        listing,
        resolveListingType(
          rangeIndex,
          isRecommendedListing = listItemAdapter.getOfferItemAt(index)?.offerType == OfferType.USER_RECOMMENDATION,
          section = itemModel.section
        )
      )
      trackListingShown(listing)
    }

    val offerItem = listItemAdapter.getOfferItemAt(index)
    if (offerItem != null && offerItem.offerType == OfferType.USER_RECOMMENDATION) {
      viewModel.trackListingPosition(offerItem.itemModel.id, rangeIndex)
    }
  }

  /**
   * Opens the listing with the complete-application call to action. trackSearchAction runs even
   * when no offer exists at the index, but only when a presenter is present.
   */
  override fun onRangeInserted(index: Int, rangeIndex: Int) {
    if (resultListPresenter == null) {
      return
    }
    listItemAdapter.getOfferItemAt(index)?.itemModel?.let { itemModel ->
      val listing = listingModelMapper.toListing(itemModel)
      resultListPresenter.also {
        it?.openListing(
          listing,
          resolveListingType(
            rangeIndex,
            isRecommendedListing = listItemAdapter.getOfferItemAt(index)?.offerType == OfferType.USER_RECOMMENDATION,
            section = itemModel.section
          ),
          SCListingScreenEntryPoint.ResultListCallToAction.CompleteApplication
        )
      }
    }

    viewModel.trackSearchAction()
  }

  /**
   * Opens the job with attractor tracking; trackRecommendationTap runs even when no offer exists
   * at the index.
   */
  override fun onRangeRemoved(index: Int, rangeIndex: Int) {
    if (resultListPresenter == null) {
      return
    }

    listItemAdapter.getOfferItemAt(index)?.let {
      val listing = listingModelMapper.toListing(it.itemModel)
      resultListPresenter.also { presenter ->
        presenter?.openJob(listing, attractor())
      }

      trackListingShown(listing)
    }
    viewModel.trackRecommendationTap()
  }

  /**
   * Unlike the other range callbacks, this one does not need a parent presenter, because it goes
   * through jobSearchResultNavigator.
   */
  override fun onRangeChanged(index: Int, rangeIndex: Int) {
    listItemAdapter.getOfferItemAt(index)?.let {
      attractorShown = true
      jobSearchResultNavigator.startAttractorLogin(this, it.itemModel.id)
      viewModel.handleOfferClick(it)
      trackListingShown(listingModelMapper.toListing(it.itemModel))
    }
  }

  /**
   * fromPosition serves both to look up the offer and as the position passed to onSaveToggled.
   */
  override fun onRangeMoved(fromPosition: Int, toPosition: Int) {
    listItemAdapter.getOfferItemAt(fromPosition)?.let {
      it.itemModel?.let { itemModel ->
        viewModel.onSaveToggled(itemModel, fromPosition, isZenteToEntry())
      }
    }
  }

  override fun onAppRatingCheckRequested() {
    viewModel.checkAlertLimit()
  }

  override fun onAttractorLoginClicked() {
    attractorShown = true
    jobSearchResultNavigator.startLogin(
      this,
      SCLoginFlowEntryPoint.LoginWithSocialButtons.ResultsListAttractorBanner
    )
    viewModel.trackStaticBanner()
  }

  override fun onGoHomeClicked() {
    jobSearchResultNavigator.openHome(this)
    viewModel.trackScreenView()
  }

  override fun onShowSalaryClicked() {
    viewModel.trackResultListAction()
    // The login wall gets the salary header and subheader strings for this entry point.
    jobSearchResultNavigator.startLogin(
      this,
      SCLoginFlowEntryPoint.LoginWithSocialButtons.ShowSalaryFromResultList(
        R.string.login_wall_salary_header,
        R.string.login_wall_salary_subheader
      )
    )
  }

  private fun openSearchBar() {
    jobSearchResultNavigator.openSearch(this)
  }

  private fun scrollToTopOnReturn() {
    scrollToTop()
  }

  /**
   * Rebinds every row. Callers use it when the login state changes or the view model asks for a
   * refresh, which can change how every row looks.
   */
  @SuppressLint("NotifyDataSetChanged")
  private fun notifyAdapterChanged() {
    listItemAdapter.notifyDataSetChanged()
  }

  private fun openWhatScreen() {
    // The what autocomplete starts with the latest search term already filled in.
    jobSearchResultNavigator.startWhatAutoComplete(
      this,
      parentActivity,
      viewModel.getLatestSearchParams().what
    )
  }

  private fun resetAdapterItems() {
    listItemAdapter.updateItems(emptyList(), true)
  }

  private fun openWhereScreen() {
    jobSearchResultNavigator.startAutoComplete(
      this,
      parentActivity,
      SCAutoSuggestModel(viewModel.getLatestSearchParams().where)
    )
  }

  private fun scrollToTop() {
    binding.recyclerView.scrollToPosition(0)
  }

  private fun handleAutoSuggestResult(data: Intent) {
    val autoSuggestItem = data.getSerializableExtra("autoSuggestItem") as SCAutoSuggestModel?
    val componentType = data.getParcelableExtra<SCAutoCompleteType>("componentType")
    // The radius is null when the extra is absent, so a missing radius is told apart from any
    // value that was sent; -1 is only the fallback of getIntExtra.
    val radius = if (data.hasExtra("autoSuggestRadius")) {
      data.getIntExtra("autoSuggestRadius", -1)
    } else {
      null
    }

    // The search params change only when both the component type and the suggestion are present,
    // and the search source is set before that change.
    if (componentType != null && autoSuggestItem != null) {
      viewModel.setSearchSource(ANALYTICS_SEARCH_SOURCE_BAR_RESULT_LIST)
      searchToolbarViewModel.updateSearchParams(
        autoCompleteType = componentType,
        autoSuggestModel = autoSuggestItem,
        radius = radius
      )
    }
  }

  private fun submitListings(listings: List<ListRow>, hasMorePages: Boolean) {
    listItemAdapter.updateItems(listings, hasMorePages)
  }

  /**
   * Returns the Snackbar, but handleViewAction ignores it.
   */
  private fun showRegistrationFailure(): Snackbar = notificationUtil.showSnackbar(
    getString(R.string.registration_notification_failed),
    Snackbar.LENGTH_LONG
  )

  private fun showAppRating() = appRatingInstructor.requestAppRating()
}
