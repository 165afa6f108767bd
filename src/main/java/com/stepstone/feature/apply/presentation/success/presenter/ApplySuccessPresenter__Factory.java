/*
 * Supplies ApplySuccessPresenter instances to Toothpick by resolving the one
 * RecommendationsLocalRepository it needs from the given scope and handing it to the constructor.
 * Because every annotation method returns false and getTargetScope returns its argument unchanged,
 * each request yields a fresh presenter built from the caller's own scope.
 */
package com.stepstone.feature.apply.presentation.success.presenter;

import repository.RecommendationsLocalRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplySuccessPresenter__Factory implements Factory<ApplySuccessPresenter> {
  @Override public ApplySuccessPresenter createInstance(Scope scope) {
    RecommendationsLocalRepository recommendationsLocalRepository = getTargetScope(scope).getInstance(RecommendationsLocalRepository.class);
    return new ApplySuccessPresenter(recommendationsLocalRepository);
  }

  @Override public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
