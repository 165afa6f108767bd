/*
 * Produces ExtensionsMoreVisibleExperiment objects for Toothpick, taking the FeatureFlags instance
 * visible from the requesting scope as the only constructor argument. No annotation flag is set,
 * so Toothpick keeps no copy and each injection constructs again.
 */
package com.stepstone.base.util.experiment.resultlist;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class ExtensionsMoreVisibleExperiment__Factory implements Factory<ExtensionsMoreVisibleExperiment> {
  @Override
  @SuppressWarnings("unchecked")
  public ExtensionsMoreVisibleExperiment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureFlags param1 = targetScope.getInstance(FeatureFlags.class);
    return new ExtensionsMoreVisibleExperiment(param1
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
    // False means the class is not bound to any named scope, which is why getTargetScope below can
    // return the caller's scope unchanged.
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
