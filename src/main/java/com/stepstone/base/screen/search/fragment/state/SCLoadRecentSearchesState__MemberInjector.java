/*
 * Generated member injector that resolves preferences, the criteria mapper, the search bar
 * experiment and the search params repository from the given scope into the recent searches state.
 */
package com.stepstone.base.screen.search.fragment.state;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector for class: com.stepstone.base.screen.search.fragment.state.SCLoadRecentSearchesState
 *
 */
@SuppressWarnings("unchecked")
public final class SCLoadRecentSearchesState__MemberInjector implements MemberInjector<SCLoadRecentSearchesState> {
  @Override
  public void inject(SCLoadRecentSearchesState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(repository.AppPreferences.class);
    target.searchCriteriaMapper = scope.getInstance(com.stepstone.base.data.mapper.SCSearchCriteriaMapper.class);
    target.searchBarExperiment = scope.getInstance(com.stepstone.base.util.experiment.resultlist.ResultListSearchBarExperiment.class);
    target.searchParamsRepository = scope.getInstance(repository.SearchParamsRepository.class);
  }
}
