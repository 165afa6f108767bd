/*
 * Creates a new ApplyFormsNavigator for each request, passing it the SCActivity resolved from the
 * requesting scope.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.navigator;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyFormsNavigator__Factory implements Factory<ApplyFormsNavigator> {
  @Override
  public ApplyFormsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Because the navigator is not cached, each one keeps whichever SCActivity the asking scope
    // resolves at creation time, so scopes that bind different activities get navigators tied to
    // different activities.
    com.stepstone.base.common.activity.SCActivity param1 = (com.stepstone.base.common.activity.SCActivity) targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    ApplyFormsNavigator target = new ApplyFormsNavigator(param1);
    return target;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
