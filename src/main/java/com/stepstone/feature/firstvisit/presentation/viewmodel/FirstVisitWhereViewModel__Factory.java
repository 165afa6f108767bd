/*
 * Builds FirstVisitWhereViewModel from just the page-view and event tracking repositories,
 * resolved from the caller's scope. It returns a new instance on every request because the factory
 * reports no scope or singleton annotation.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import tracking.EventTrackingRepository;
import tracking.FirstVisitPageViewTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class FirstVisitWhereViewModel__Factory implements Factory<FirstVisitWhereViewModel> {
  @Override
  public FirstVisitWhereViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Whether these two repositories are shared across screens depends on how the scope binds the
    // tracking interfaces; this factory caches nothing.
    FirstVisitPageViewTrackingRepository firstVisitPageViewTrackingRepository = targetScope.getInstance(FirstVisitPageViewTrackingRepository.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    return new FirstVisitWhereViewModel(firstVisitPageViewTrackingRepository, eventTrackingRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
