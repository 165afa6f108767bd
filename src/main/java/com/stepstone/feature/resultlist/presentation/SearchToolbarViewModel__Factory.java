/*
 * Builds SearchToolbarViewModel for Toothpick by resolving the search bar experiment, an action
 * listener and a search-criteria use case from the caller's scope. It passes them to the
 * constructor in that order. All annotation flags are false, so every request yields a new view
 * model.
 */
package com.stepstone.feature.resultlist.presentation;

import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarExperiment;
import com.stepstone.feature.resultlist.domain.UpdateSearchParamsWithSearchCriteriaUseCase;

import listeners.ActionListener;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchToolbarViewModel__Factory implements Factory<SearchToolbarViewModel> {

  @Override
  public SearchToolbarViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ResultListSearchBarExperiment resultListSearchBarExperiment = targetScope.getInstance(ResultListSearchBarExperiment.class);
    // JobSearchResultViewModel__Factory resolves the same ActionListener type. Whether both view
    // models receive one shared object depends on how the scope binds ActionListener.
    ActionListener actionListener = targetScope.getInstance(ActionListener.class);
    UpdateSearchParamsWithSearchCriteriaUseCase updateSearchParamsWithSearchCriteriaUseCase = targetScope.getInstance(UpdateSearchParamsWithSearchCriteriaUseCase.class);
    SearchToolbarViewModel searchToolbarViewModel = new SearchToolbarViewModel(resultListSearchBarExperiment, actionListener, updateSearchParamsWithSearchCriteriaUseCase);
    return searchToolbarViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
