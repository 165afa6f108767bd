/*
 * Hosts the job search result list as a child fragment and serves as the navigator and listing
 * screen the list calls back into. onCreate reads the arguments and starts an asynchronous load of
 * the top recent search id. It also decides whether to skip the next mark-as-seen after an
 * orientation change, and adds or reuses the list fragment. Listing intents carry the recent
 * search id, the since date and the current search. Indexing of the shown listing is started and
 * ended as listings change and as the fragment starts and stops. The toolbar is set up only when
 * the search bar experiment is off.
 */
package com.stepstone.base.screen.searchresult.fragment.container;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.model.ListingLoadedOneTimeTrackingInfo;
import app.model.ListingModel;
import app.model.SCListingWebContentLoadedInfo;
import app.model.SCSearchCriteriaModel;
import app.resources10.DrawableRes;
import app.resources10.LayoutIds;
import app.resources10.ViewIds;
import app.notification2.NotificationTransferObject;
import analytics.params.CallToActionSource;
import fragment.factory.SearchResultsFragmentFactory;
import presentation.ListingScreen;
import repository.AppPreferences;
import repository.EventTrackingRepository;
import search.tracking.SCSearchAndListingTrackingInfo;

import butterknife.BindView;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar;
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.data.repository.SCAppIndexingRepositoryImpl;
import com.stepstone.base.db.SearchKind;
import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.db.model.Search;
import com.stepstone.base.domain.interactor.GetTopRecentSearchUseCase;
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase;
import com.stepstone.base.presentation.searchresult.SearchResultNavigator;
import com.stepstone.base.util.ActivityHost;
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory;
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarExperiment;
import com.stepstone.base.util.rx.NoOpCompletableObserver;
import com.stepstone.base.util.rx.NoOpSingleObserver;

import java.util.Objects;

import javax.inject.Inject;

import optional.Optional;

import navigation.ListingScreenIntentFactory;
import navigation.SearchIntentFactory;

import sorting.SortingOption;

import wc.JobListingNavigator;

public class SCSearchResultParentFragment extends SCFragment implements JobListingNavigator, ListingScreen, ActivityHost {
	@Inject
	SCEventBusProvider eventBusProvider;

	@Inject
	SCPageViewFactory pageViewFactory;
	@Inject
	EventTrackingRepository eventTrackingRepository;
	@Inject
	MarkListingAsSeenUseCase markListingAsSeenUseCase;

	@Inject
	SCAppIndexingRepositoryImpl appIndexingRepository;
	@Inject
	GetTopRecentSearchUseCase getTopRecentSearchUseCase;

	@Inject
	SearchResultsFragmentFactory jobSearchResultListFragmentProvider;
	@Inject
	SCSearchCriteriaMapper searchCriteriaMapper;
	@Inject
	AppPreferences preferencesRepository;
	@Inject
	ResultListSearchBarExperiment searchBarExperiment;

	@Inject
	SearchIntentFactory searchIntentFactory;
	@Inject
	ListingScreenIntentFactory listingScreenIntentFactory;
	@Inject
	SearchResultNavigator jobSearchResultNavigator;


	@BindView(ViewIds.toolbar)
	Toolbar toolbar;
	@BindView(ViewIds.toolbar_progress_bar)
	SCDelayedProgressBar toolbarProgressBar;
	/**
	 * Child list fragment. It is created once, or picked up from the child fragment manager after
	 * recreation, and it is the caller that opens the search screen from the up button.
	 */
	private SCFragment jobSearchResultListFragment;

	/**
	 * Read from the sinceDate argument, -1 when absent, and passed on by openListing and
	 * openSearch.
	 */
	private long sinceDate;
	/**
	 * When true, the next handleAction call skips marking the listing as seen and resets this
	 * flag, so only one call is skipped.
	 */
	private boolean suppressMarkSeen = false;
	/**
	 * Listing whose app indexing is currently started; null until showListingDetails is first
	 * called.
	 */
	private ListingModel currentListing;
	/**
	 * Id of the top recent search, filled asynchronously by loadRecentSearch. It stays null until
	 * a load returns a present search, and it is what getExtraData returns.
	 */
	private Integer recentSearchId;
	/**
	 * Set only by showResults; null before that, and passed as the current search on listing
	 * intents.
	 */
	private SCAbstractSearch currentSearch;
	private SCSearchResultsScreenEntryPoint entryPoint;
	private NotificationTransferObject notificationTransferObject;

	/**
	 * The arguments must hold a non-null entryPoint parcelable, or readArguments throws during
	 * onCreate.
	 */
	public static SCSearchResultParentFragment newInstance(@NonNull final Bundle arguments) {
		final SCSearchResultParentFragment fragment = new SCSearchResultParentFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setHasOptionsMenu(true);

		// Arguments must be read first, because addResultListFragment needs entryPoint to create
		// the list fragment.
		readArguments();
		loadRecentSearch();
		updateSuppressMarkSeen();
		addResultListFragment();

		// Requiring no saved state means the notification is tracked on the first creation only,
		// not on each recreation.
		if (notificationTransferObject != null && savedInstanceState == null) {
			trackNotification();
		}
	}

	@Override
	protected int getLayoutResId() {
		return LayoutIds.sc_fragment_search_results_container;
	}

	private void readArguments() {
		Bundle arguments = requireArguments();
		sinceDate = arguments.getLong("sinceDate", -1);
		entryPoint = Objects.requireNonNull(arguments.getParcelable("entryPoint"));
		notificationTransferObject = (NotificationTransferObject) arguments.getSerializable("notificationTransferObject");
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// With the experiment on, the toolbar is hidden and neither the action bar nor a
		// navigation click is set up.
		if (!searchBarExperiment.isEnabled()) {
			setupToolbar();
		} else {
			toolbar.setVisibility(View.GONE);
		}
	}

	private void setupToolbar() {
		SCActivity activity = getHostActivity();
		activity.setToolbar(toolbar, toolbarProgressBar);

		ActionBar actionBar = activity.getSupportActionBar();
		actionBar.setTitle(" ");
		actionBar.setSubtitle(" ");

		// Zente-To entry points keep the default navigation icon; all other entry points show the
		// search tab icon.
		if (isNotZenteTo()) {
			toolbar.setNavigationIcon(DrawableRes.ic_bottom_navigation_tab_search);
		}
		// The click listener is set for every entry point; onNavigateUp decides what a click does.
		setupNavigationClick();
	}

	private void addResultListFragment() {
		FragmentManager fragmentManager = getChildFragmentManager();
		int containerId = ViewIds.sc_fragment_search_result_list_fragment_container;
		Fragment savedFragment = fragmentManager.findFragmentById(containerId);

		// After recreation the child fragment manager restores the list fragment, so a new one is
		// only added the first time. Otherwise the restored fragment is kept in
		// jobSearchResultListFragment.
		if (savedFragment == null) {
			jobSearchResultListFragment = jobSearchResultListFragmentProvider.createFragment(entryPoint);
			replaceChildFragment(jobSearchResultListFragment, containerId);
		} else if (savedFragment instanceof SCFragment) {
			jobSearchResultListFragment = (SCFragment) savedFragment;
		}
	}

	private void updateSuppressMarkSeen() {
		// Example: a portrait last orientation with a landscape current one gives true. An
		// undefined last orientation always gives false.
		int lastOrientation = getLastOrientation();
		suppressMarkSeen = lastOrientation != Configuration.ORIENTATION_UNDEFINED && getCurrentOrientation() != lastOrientation;
	}

	@Override
	public void openListing(ListingModel listing, SCSearchAndListingTrackingInfo searchAndListingTrackingInfo, SCListingScreenEntryPoint listingScreenEntryPoint) {
		Intent startListingIntent = listingScreenIntentFactory.createSearchListingIntent(
			listing.getServerId(),
			getExtraData(),
			getDatabase(),
			null,
			sinceDate, listing,
			getCurrentSearch(),
			searchAndListingTrackingInfo,
			listingScreenEntryPoint);
		// Request code 1 is used for both listing intents, here and in openJob.
		requireActivity().startActivityForResult(startListingIntent, 1);
	}

	@Override
	public void openSearch(SortingOption sortingOption, ListingModel listing,
							SCSearchAndListingTrackingInfo searchAndListingTrackingInfo) {
		// Unlike openListing, this goes through the navigator and passes the sorting option and
		// the screen's entry point.
		jobSearchResultNavigator.openListing(this, listing.getServerId(), getExtraData(), getDatabase(), sortingOption, sinceDate, listing,
			getCurrentSearch(), searchAndListingTrackingInfo, entryPoint);
	}

	@Override
	public void showListingDetails(ListingModel listing) {
		// The previous listing's indexing is ended before the new one starts, so switching
		// listings leaves only the latest one open.
		if (currentListing != null) {
			appIndexingRepository.endListingIndexing(currentListing.getServerId(), currentListing.getTitle());
		}

		appIndexingRepository.startListingIndexing(listing.getServerId(), listing.getTitle());
		currentListing = listing;
	}

	@Override
	public SearchKind getDatabase() {
		return SearchKind.SEARCH;
	}

	@Override
	public Object getExtraData() {
		return recentSearchId;
	}

	@Override
	public CallToActionSource getDefaultState() {
		return CallToActionSource.FROM_RESULT_LIST;
	}

	@Override
	public ListingLoadedOneTimeTrackingInfo getViewState(ListingModel listing) {
		return new ListingLoadedOneTimeTrackingInfo(listing, null, true, null, null);
	}

	@Override
	public void handleAction(SCListingWebContentLoadedInfo listingLoadedInfo) {

		// The listing is marked as seen against the recent search id, and the result is dropped
		// into a no-op observer.
		if (!suppressMarkSeen) {
			markListingAsSeenUseCase.execute(new NoOpCompletableObserver(), new MarkListingAsSeenUseCase.Params(listingLoadedInfo.getListingLocalId(), getExtraData()));
		} else {
			suppressMarkSeen = false;
		}
	}

	@Override
	public void showResults(SCSearchCriteriaModel searchCriteriaModel) {
		// The criteria are mapped together with the country from preferences, and the recent
		// search id is reloaded afterwards.
		currentSearch = searchCriteriaMapper.toRecentSearchEntity(searchCriteriaModel, preferencesRepository.getCountry());
		loadRecentSearch();
	}

	@Override
	public void scrollTo(int position, float offset) {
	}

	private void loadRecentSearch() {
		// The use case runs with null params. If the result is empty, recentSearchId keeps its
		// previous value.
		getTopRecentSearchUseCase.execute(new NoOpSingleObserver<Optional<Search>>() {
			@Override
			public void onSuccess(Optional<Search> optionSearch) {
				if (optionSearch.isPresent()) {
					recentSearchId = optionSearch.get().getSearchId();
				}
			}
		}, null);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Restarts indexing of the shown listing when the fragment starts again; onStop ends it.
		if (currentListing != null) {
			appIndexingRepository.startListingIndexing(currentListing.getServerId(), currentListing.getTitle());
		}
	}

	@Override
	public void onStop() {
		// Indexing is ended before super.onStop() runs.
		if (currentListing != null) {
			appIndexingRepository.endListingIndexing(currentListing.getServerId(), currentListing.getTitle());
		}
		super.onStop();
	}

	@Override
	public SCActivity getHostActivity() {
		return getParentActivity();
	}


	public void trackNotification() {
		eventTrackingRepository.trackOpenAlert(notificationTransferObject);
	}

	@Override
	public void openJob(ListingModel listing, SCSearchAndListingTrackingInfo trackTracking) {
		// Unlike openListing, this intent carries neither the recent search id nor the since date,
		// but it does carry the entry point.
		Intent intent = listingScreenIntentFactory.createListingIntent(listing.getServerId(), listing, trackTracking, entryPoint);
		requireActivity().startActivityForResult(intent, 1);
	}

	private SCAbstractSearch getCurrentSearch() {
		return currentSearch;
	}

	private Boolean isNotZenteTo() {
		return !(entryPoint instanceof SCSearchResultsScreenEntryPoint.ZenteTo);
	}

	private void setupNavigationClick() {
		toolbar.setNavigationOnClickListener(this::onNavigateUp);
	}

	private void onNavigateUp(View view) {
		// Opens the search screen from the list fragment with request code 58, so the result is
		// delivered to that fragment. Zente-To entry points, or a missing list fragment, fall back
		// to a back press.
		if (isNotZenteTo() && jobSearchResultListFragment != null) {
			Intent intent = searchIntentFactory.createSearchIntent(getParentActivity());
			jobSearchResultListFragment.startActivityForResult(intent, 58);
		} else {
			getParentActivity().onBackPressed();
		}
	}

}
