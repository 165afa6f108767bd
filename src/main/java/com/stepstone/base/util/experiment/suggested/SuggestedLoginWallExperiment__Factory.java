/*
 * Builds SuggestedLoginWallExperiment for Toothpick from FeatureFlags and SCSessionUtil, both
 * looked up in the scope the request arrives on. Nothing is cached, because every annotation query
 * answers false, so two injections give two separate experiment objects even though their
 * dependencies may be shared.
 */
package com.stepstone.base.util.experiment.suggested;

import com.stepstone.base.util.SCSessionUtil;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class SuggestedLoginWallExperiment__Factory implements Factory<SuggestedLoginWallExperiment> {
  @Override
  @SuppressWarnings("unchecked")
  public SuggestedLoginWallExperiment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureFlags param1 = targetScope.getInstance(FeatureFlags.class);
    // Whether this SCSessionUtil is shared depends on its own binding in the scope, not on this
    // factory.
    SCSessionUtil param2 = targetScope.getInstance(SCSessionUtil.class);
    return new SuggestedLoginWallExperiment(param1
        , param2
    );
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
  public boolean hasReleasableAnnotation() {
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
