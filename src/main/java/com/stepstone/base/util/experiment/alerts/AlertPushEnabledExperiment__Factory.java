/*
 * Creates AlertPushEnabledExperiment objects for the Toothpick injector, passing the FeatureFlags
 * instance found in the requesting scope to the constructor. All annotation queries answer false,
 * so no instance is cached and each request gets a new one.
 */
package com.stepstone.base.util.experiment.alerts;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertPushEnabledExperiment__Factory implements Factory<AlertPushEnabledExperiment> {
  @Override
  @SuppressWarnings("unchecked")
  public AlertPushEnabledExperiment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureFlags param1 = targetScope.getInstance(FeatureFlags.class);
    return new AlertPushEnabledExperiment(param1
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
    // Returning the scope unchanged keeps resolution where the request was made instead of moving
    // it to the root.
    return scope;
  }
}
