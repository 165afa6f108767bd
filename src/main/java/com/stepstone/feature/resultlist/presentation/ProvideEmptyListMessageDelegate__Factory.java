/*
 * Builds ProvideEmptyListMessageDelegate for Toothpick from a single SCResourcesRepository
 * resolved in the caller's scope. It is unscoped and not a singleton, so each request gets a new
 * delegate. JobSearchResultViewModel__Factory requests one of these delegates for its view model.
 */
package com.stepstone.feature.resultlist.presentation;

import com.stepstone.base.core.common.data.SCResourcesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ProvideEmptyListMessageDelegate__Factory implements Factory<ProvideEmptyListMessageDelegate> {

  @Override
  public ProvideEmptyListMessageDelegate createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If no SCResourcesRepository is reachable from this scope or its parents, the whole creation
    // fails.
    SCResourcesRepository scResourcesRepository = targetScope.getInstance(SCResourcesRepository.class);
    ProvideEmptyListMessageDelegate provideEmptyListMessageDelegate = new ProvideEmptyListMessageDelegate(scResourcesRepository);
    return provideEmptyListMessageDelegate;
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
