/*
 * Creates a new FeedbackFormConditionProvider from the FeatureFlags and AppPreferences bound in
 * the requesting scope. Every flag method returns false, so the object is tied to no scope and
 * each createInstance call builds a fresh one.
 */
package com.stepstone.base.presentation.alerts;

import repository.AppPreferences;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class FeedbackFormConditionProvider__Factory implements Factory<FeedbackFormConditionProvider> {
  @Override
  public FeedbackFormConditionProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    AppPreferences appPreferences = targetScope.getInstance(AppPreferences.class);
    return new FeedbackFormConditionProvider(featureFlags, appPreferences);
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
    // Returns the caller's scope unchanged, so lookups start there and fall back to its parents as
    // Toothpick normally does.
    return scope;
  }
}
