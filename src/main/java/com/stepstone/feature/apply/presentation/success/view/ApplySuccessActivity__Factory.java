/*
 * Produces ApplySuccessActivity objects for Toothpick by calling the no-argument constructor and
 * then filling the activity's injectable fields through ApplySuccessActivity__MemberInjector.
 */
package com.stepstone.feature.apply.presentation.success.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ApplySuccessActivity__Factory implements Factory<ApplySuccessActivity> {
  private MemberInjector<ApplySuccessActivity> memberInjector = new ApplySuccessActivity__MemberInjector();

  @Override public ApplySuccessActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApplySuccessActivity activity = new ApplySuccessActivity();
    // Fields are set only after construction, so they are still null inside the constructor;
    // injection uses the same resolved scope as the factory.
    memberInjector.inject(activity, targetScope);
    return activity;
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
