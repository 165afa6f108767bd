/*
 * Builds SCSearchBehaviorHelper for Toothpick by constructor injection. createInstance finds the
 * parent scope bound to ScreenScope and asks it for the activity, the feature flags and the
 * autocomplete intent factory. It then passes them to the constructor in that order. The flags
 * report a scope annotation but no singleton annotation.
 */
package com.stepstone.base.screen.search.component.util;

import android.app.Activity;

import app.contracts.FeatureFlags;

import app.scope2.ScreenScope;

import navigation.AutoCompleteIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSearchBehaviorHelper__Factory implements Factory<SCSearchBehaviorHelper> {
  @Override
  public SCSearchBehaviorHelper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All three lookups use the screen scope, so each dependency must be bound there or in one of
    // its parents.
    Activity activity = targetScope.getInstance(Activity.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    AutoCompleteIntentFactory autoCompleteIntentFactory = targetScope.getInstance(AutoCompleteIntentFactory.class);
    SCSearchBehaviorHelper sCSearchBehaviorHelper = new SCSearchBehaviorHelper(activity, featureFlags, autoCompleteIntentFactory);
    return sCSearchBehaviorHelper;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
