package com.stepstone.feature.alerts.screen.list.fragment;

import toothpick.Factory;
import toothpick.Scope;

/**
 * The factory class for provider of EmptyAlertListViewModel.
 */
public final class EmptyAlertListViewModel__Factory implements Factory<EmptyAlertListViewModel> {
  /**
   * False means no caching, so every request gets a new view model built from the caller's scope.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * This provides a scope on which the dependencies for EmptyAlertListViewModel can be
   * found.
   * @param currentScope the current scope available for the factory.
   * @return the target scope.
   */
  @Override public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }

  /**
   * This creates an instance of EmptyAlertListViewModel using the factory.
   * @param scope the scope on which the dependencies needed for the instantiation are found.
   * @return the instance being created.
   */
  @Override public EmptyAlertListViewModel createInstance(Scope scope) {
    // The Play Services check, the recent-search use case and the resources repository all resolve
    // from the same scope.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.domain.interactor.CheckIfGooglePlayServicesIsAvailableUseCase param1 = targetScope.getInstance(com.stepstone.base.domain.interactor.CheckIfGooglePlayServicesIsAvailableUseCase.class);
    com.stepstone.feature.alerts.domain.interactor.GetTopRecentSearchWithWhatOrWhereUseCase param2 = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.GetTopRecentSearchWithWhatOrWhereUseCase.class);
    com.stepstone.base.core.common.data.SCResourcesRepository param3 = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    // The argument order mirrors the constructor's parameter order, so keep the two in step when
    // either changes.
    return new EmptyAlertListViewModel(param1, param2, param3);
  }
}
