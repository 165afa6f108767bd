/*
 * Creates a BottomApplyNowNavigator for Toothpick by fetching a LoginScreenIntentFactory and an
 * ApplyNowActivityNavigator from the target scope and passing both to its constructor. No
 * singleton, releasable or scope flag is reported, so the scope keeps no copy and builds a fresh
 * navigator each time one is requested through this factory.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.navigator;

import navigation.ApplyNowActivityNavigator;
import navigation.LoginScreenIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class BottomApplyNowNavigator__Factory implements Factory<BottomApplyNowNavigator> {
  @Override
  public BottomApplyNowNavigator createInstance(Scope scope) {
    LoginScreenIntentFactory loginScreenIntentFactory = getTargetScope(scope).getInstance(LoginScreenIntentFactory.class);
    ApplyNowActivityNavigator applyNowActivityNavigator = getTargetScope(scope).getInstance(ApplyNowActivityNavigator.class);
    // The login intent factory comes first and the apply-now navigator second, matching the
    // constructor.
    BottomApplyNowNavigator target = new BottomApplyNowNavigator(loginScreenIntentFactory, applyNowActivityNavigator);
    return target;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
