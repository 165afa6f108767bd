/*
 * Builds BottomNavigationDeepLinkResolverViewModel through constructor injection. Its single
 * UserEventEmitDeepLinkCidUseCase dependency is resolved from the scope passed in. All flags are
 * false, so a new view model is created on each request and bound to that scope, not the root.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

import com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class BottomNavigationDeepLinkResolverViewModel__Factory implements Factory<BottomNavigationDeepLinkResolverViewModel> {
  @Override
  public BottomNavigationDeepLinkResolverViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UserEventEmitDeepLinkCidUseCase userEventEmitDeepLinkCidUseCase = targetScope.getInstance(UserEventEmitDeepLinkCidUseCase.class);
    return new BottomNavigationDeepLinkResolverViewModel(userEventEmitDeepLinkCidUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope unchanged keeps the view model's dependencies at the level
    // where it is requested.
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
