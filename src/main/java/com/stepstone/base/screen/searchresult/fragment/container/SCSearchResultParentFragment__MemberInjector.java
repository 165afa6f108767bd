/*
 * Sets every injected field of the search result parent fragment from a scope. It first runs the
 * SCFragment injector on the same scope, so base fields are filled before the subclass ones. It
 * then looks up each of the thirteen dependencies under its declared type and casts the result
 * into the matching field.
 */
package com.stepstone.base.screen.searchresult.fragment.container;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.data.repository.SCAppIndexingRepositoryImpl;
import com.stepstone.base.domain.interactor.GetTopRecentSearchUseCase;
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase;
import com.stepstone.base.presentation.searchresult.SearchResultNavigator;
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory;
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarExperiment;

import fragment.factory.SearchResultsFragmentFactory;
import repository.AppPreferences;
import repository.EventTrackingRepository;

import navigation.ListingScreenIntentFactory;
import navigation.SearchIntentFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCSearchResultParentFragment__MemberInjector implements MemberInjector<SCSearchResultParentFragment> {
  /**
   * Holds the base class injector, created once per injector instance and reused on each inject
   * call.
   */
  private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

  @Override public void inject(SCSearchResultParentFragment target, Scope scope) {
    // Base fields come first, so the inherited injected state is in place before this class's own
    // lookups.
    this.superMemberInjector.inject(target, scope);
    target.eventBusProvider = (com.stepstone.base.common.event.SCEventBusProvider) scope.getInstance(com.stepstone.base.common.event.SCEventBusProvider.class);
    target.pageViewFactory = (com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory) scope.getInstance(com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory.class);
    // eventTrackingRepository is used by trackNotification in onCreate when a notification object
    // is present.
    target.eventTrackingRepository = (repository.EventTrackingRepository) scope.getInstance(repository.EventTrackingRepository.class);
    target.markListingAsSeenUseCase = (com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase) scope.getInstance(com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase.class);
    // The concrete repository class is the lookup key here, so the scope has to supply that exact
    // class.
    target.appIndexingRepository = (com.stepstone.base.data.repository.SCAppIndexingRepositoryImpl) scope.getInstance(com.stepstone.base.data.repository.SCAppIndexingRepositoryImpl.class);
    // getTopRecentSearchUseCase is called from onCreate and from showResults to refresh the recent
    // search id.
    target.getTopRecentSearchUseCase = (com.stepstone.base.domain.interactor.GetTopRecentSearchUseCase) scope.getInstance(com.stepstone.base.domain.interactor.GetTopRecentSearchUseCase.class);
    // onCreate's addResultListFragment calls this factory, so it has to be set before onCreate
    // runs.
    target.jobSearchResultListFragmentProvider = (fragment.factory.SearchResultsFragmentFactory) scope.getInstance(fragment.factory.SearchResultsFragmentFactory.class);
    target.searchCriteriaMapper = (com.stepstone.base.data.mapper.SCSearchCriteriaMapper) scope.getInstance(com.stepstone.base.data.mapper.SCSearchCriteriaMapper.class);
    // preferencesRepository supplies the country used in showResults when mapping the criteria to
    // a search entity.
    target.preferencesRepository = (repository.AppPreferences) scope.getInstance(repository.AppPreferences.class);
    // The fragment reads this in onActivityCreated to choose between setting up the toolbar and
    // hiding it.
    target.searchBarExperiment = (com.stepstone.base.util.experiment.resultlist.ResultListSearchBarExperiment) scope.getInstance(com.stepstone.base.util.experiment.resultlist.ResultListSearchBarExperiment.class);
    target.searchIntentFactory = (navigation.SearchIntentFactory) scope.getInstance(navigation.SearchIntentFactory.class);
    // Used by openListing and openJob to build the listing intents they start with request code 1.
    target.listingScreenIntentFactory = (navigation.ListingScreenIntentFactory) scope.getInstance(navigation.ListingScreenIntentFactory.class);
    // Used by openSearch to open a listing with a sorting option and the screen's entry point.
    target.jobSearchResultNavigator = (com.stepstone.base.presentation.searchresult.SearchResultNavigator) scope.getInstance(com.stepstone.base.presentation.searchresult.SearchResultNavigator.class);
  }
}
