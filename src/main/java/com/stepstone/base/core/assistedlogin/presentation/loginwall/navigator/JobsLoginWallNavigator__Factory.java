/*
 * Builds JobsLoginWallNavigator for Toothpick from the current Activity and a
 * LoginScreenIntentFactory. The navigator is scoped: it is created in the nearest enclosing scope
 * annotated ScreenScope rather than in the caller's scope.
 */
package com.stepstone.base.core.assistedlogin.presentation.loginwall.navigator;

import android.app.Activity;

import app.scope2.ScreenScope;

import navigation.LoginScreenIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class JobsLoginWallNavigator__Factory implements Factory<JobsLoginWallNavigator> {
  @Override
  public JobsLoginWallNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(Activity.class);
    LoginScreenIntentFactory loginScreenIntentFactory = targetScope.getInstance(LoginScreenIntentFactory.class);
    return new JobsLoginWallNavigator(activity, loginScreenIntentFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // getParentScope walks up from the requesting scope to the nearest ScreenScope, and the
    // Activity and intent factory are resolved there. The caller must sit inside a screen scope,
    // or this lookup fails.
    return scope.getParentScope(ScreenScope.class);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // The navigator is scoped but not a singleton. Creation is tied to the ScreenScope, while
    // hasSingletonAnnotation stays false.
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
