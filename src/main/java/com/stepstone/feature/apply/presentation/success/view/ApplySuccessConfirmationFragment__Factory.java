/*
 * Supplies ApplySuccessConfirmationFragment objects to Toothpick. The fragment is built with its
 * no-argument constructor and then receives its presenter, navigator and text provider through its
 * member injector. All of these come from the scope that getTargetScope returns, which is the one
 * passed in. No annotation flag is set, so every request produces a new fragment.
 */
package com.stepstone.feature.apply.presentation.success.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ApplySuccessConfirmationFragment__Factory implements Factory<ApplySuccessConfirmationFragment> {
  private MemberInjector<ApplySuccessConfirmationFragment> memberInjector = new ApplySuccessConfirmationFragment__MemberInjector();

  @Override public ApplySuccessConfirmationFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApplySuccessConfirmationFragment fragment = new ApplySuccessConfirmationFragment();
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
