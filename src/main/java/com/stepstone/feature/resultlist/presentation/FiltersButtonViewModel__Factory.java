/*
 * Builds a FiltersButtonViewModel for Toothpick by fetching each of its six constructor
 * dependencies from the scope it is given and passing them to the constructor. The target scope is
 * the caller's own scope, and every annotation flag is false, so Toothpick treats the class as
 * unscoped and builds a new instance on each request.
 */
package com.stepstone.feature.resultlist.presentation;

import com.stepstone.base.db.model.util.SCFilterSectionUtil;
import com.stepstone.feature.resultlist.domain.GetRecentSearchFiltersUseCase;
import com.stepstone.feature.resultlist.domain.UpdateRecentSearchFiltersUseCase;
import com.stepstone.feature.resultlist.domain.interactor.SearchParamsUseCase;

import repository.ConfigRepository;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class FiltersButtonViewModel__Factory implements Factory<FiltersButtonViewModel> {

  @Override
  public FiltersButtonViewModel createInstance(Scope scope) {
    // The target scope is the scope passed in, so each lookup below starts there and falls back to
    // parent scopes for any type that scope does not bind.
    Scope targetScope = getTargetScope(scope);
    GetRecentSearchFiltersUseCase getRecentSearchFiltersUseCase = targetScope.getInstance(GetRecentSearchFiltersUseCase.class);
    UpdateRecentSearchFiltersUseCase updateRecentSearchFiltersUseCase = targetScope.getInstance(UpdateRecentSearchFiltersUseCase.class);
    SearchParamsUseCase searchParamsUseCase = targetScope.getInstance(SearchParamsUseCase.class);
    SCFilterSectionUtil scFilterSectionUtil = targetScope.getInstance(SCFilterSectionUtil.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    // The arguments must stay in the constructor's parameter order, and a dependency added to the
    // constructor needs its own getInstance call above.
    FiltersButtonViewModel filtersButtonViewModel = new FiltersButtonViewModel(getRecentSearchFiltersUseCase, updateRecentSearchFiltersUseCase, searchParamsUseCase, scFilterSectionUtil, featureFlags, configRepository);
    return filtersButtonViewModel;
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
