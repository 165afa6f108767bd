/*
 * Builds a ResultListLabelsConfigProvider for Toothpick by resolving FeatureFlags from the scope
 * it is asked in and passing them to the constructor. Every flag method answers false and the
 * target scope is the caller's own scope, so this factory asks Toothpick to cache nothing.
 */
package com.stepstone.base.screen.listing.component.listingheader.label;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class ResultListLabelsConfigProvider__Factory implements Factory<ResultListLabelsConfigProvider> {
  @Override
  public ResultListLabelsConfigProvider createInstance(Scope scope) {
    // The scope comes back unchanged, so FeatureFlags must be bound in the calling scope or one of
    // its ancestors for the lookup to succeed.
    Scope targetScope = getTargetScope(scope);
    FeatureFlags featureFlags = (targetScope.getInstance(FeatureFlags.class));
    return new ResultListLabelsConfigProvider(featureFlags
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
