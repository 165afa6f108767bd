/*
 * Gives Toothpick new SCApplyNowSuccessRecommenderFragment instances. createInstance calls the
 * no-argument constructor, and then the member injector sets the fragment's presenter and
 * navigator from the scope returned by getTargetScope, which is the caller's scope. With every
 * annotation flag false, nothing is cached and each request builds a fresh fragment.
 */
package com.stepstone.feature.apply.presentation.success.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyNowSuccessRecommenderFragment__Factory implements Factory<SCApplyNowSuccessRecommenderFragment> {
  /**
   * One injector is created per factory and reused for each fragment the factory builds.
   */
  private MemberInjector<SCApplyNowSuccessRecommenderFragment> memberInjector = new SCApplyNowSuccessRecommenderFragment__MemberInjector();

  @Override public SCApplyNowSuccessRecommenderFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCApplyNowSuccessRecommenderFragment fragment = new SCApplyNowSuccessRecommenderFragment();
    memberInjector.inject(fragment, targetScope);
    return fragment;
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
