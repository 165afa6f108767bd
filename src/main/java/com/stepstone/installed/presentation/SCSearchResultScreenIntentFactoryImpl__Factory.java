/*
 * Lets Toothpick build SCSearchResultScreenIntentFactoryImpl with a SetSearchSourceUseCase. Unlike
 * the other factories here, it reports singleton and scope annotations, so one instance is kept
 * and shared below it.
 */
package com.stepstone.installed.presentation;

import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSearchResultScreenIntentFactoryImpl__Factory implements Factory<SCSearchResultScreenIntentFactoryImpl> {
  @Override
  public SCSearchResultScreenIntentFactoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The use case is fetched from the root scope returned by getTargetScope, not from the
    // caller's scope.
    SetSearchSourceUseCase setSearchSourceUseCase = targetScope.getInstance(SetSearchSourceUseCase.class);
    return new SCSearchResultScreenIntentFactoryImpl(setSearchSourceUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Switching to the root scope places both the dependency lookup and the cached singleton
    // there, whatever scope asked.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Singleton true makes Toothpick reuse the first instance instead of constructing anew.
    return true;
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
  public boolean hasScopeAnnotation() {
    return true;
  }
}
