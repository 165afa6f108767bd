/*
 * Provides one SCOneClickApplyConfirmationNavigator per screen scope. createInstance takes the
 * activity and the home intent factory from the nearest enclosing ScreenScope. The singleton and
 * scope flags are true, so Toothpick reuses that navigator for every request within the same
 * screen.
 */
package com.stepstone.feature.apply.presentation.oneclickapplyconfirmation.navigator;

import com.stepstone.base.common.activity.SCActivity;

import app.scope2.ScreenScope;

import navigation.HomeIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOneClickApplyConfirmationNavigator__Factory implements Factory<SCOneClickApplyConfirmationNavigator> {
  @Override
  public SCOneClickApplyConfirmationNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The activity comes from the screen scope, not the caller's scope, so the navigator always
    // works with the activity that owns the screen.
    SCActivity sCActivity = targetScope.getInstance(SCActivity.class);
    HomeIntentFactory scHomeIntentFactory = targetScope.getInstance(HomeIntentFactory.class);
    return new SCOneClickApplyConfirmationNavigator(sCActivity, scHomeIntentFactory);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Moving up to the ScreenScope parent bounds the shared navigator's lifetime to the screen;
    // the requesting scope must sit under one.
    return scope.getParentScope(ScreenScope.class);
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
