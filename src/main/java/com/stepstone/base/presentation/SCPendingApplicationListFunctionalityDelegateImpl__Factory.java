/*
 * Creates SCPendingApplicationListFunctionalityDelegateImpl for Toothpick from an
 * EventTrackingRepository resolved in the caller's scope. All flags are false, so the type is
 * unscoped and each injection, including each one made by the recommendations factory, builds a
 * new instance.
 */
package com.stepstone.base.presentation;

import repository.EventTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPendingApplicationListFunctionalityDelegateImpl__Factory implements Factory<com.stepstone.base.presentation.SCPendingApplicationListFunctionalityDelegateImpl> {
  @Override
  public com.stepstone.base.presentation.SCPendingApplicationListFunctionalityDelegateImpl createInstance(
      Scope scope) {
    // The target scope is the scope passed in, so the repository can come from a child-scope
    // binding.
    Scope targetScope = getTargetScope(scope);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    return new com.stepstone.base.presentation.SCPendingApplicationListFunctionalityDelegateImpl(eventTrackingRepository);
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
  public Scope getTargetScope(Scope scope) {
    // No root redirection, so Toothpick neither caches nor shares this delegate between scopes.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
