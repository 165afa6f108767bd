/*
 * Creates ResultListSearchBarExperiment for Toothpick by fetching FeatureFlags and
 * ApplyNowConfigProvider from the requesting scope and passing them, in that order, to the
 * constructor. All annotation checks return false, so each request produces an unscoped, uncached
 * instance.
 */
package com.stepstone.base.util.experiment.resultlist;

import repository.ApplyNowConfigProvider;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class ResultListSearchBarExperiment__Factory implements Factory<ResultListSearchBarExperiment> {
  @Override
  @SuppressWarnings("unchecked")
  public ResultListSearchBarExperiment createInstance(Scope scope) {
    // Since getTargetScope returns its argument, both lookups happen in the scope the injection
    // started from, including whatever that scope inherits from its parents.
    Scope targetScope = getTargetScope(scope);
    FeatureFlags param1 = targetScope.getInstance(FeatureFlags.class);
    ApplyNowConfigProvider param2 = targetScope.getInstance(ApplyNowConfigProvider.class);
    return new ResultListSearchBarExperiment(param1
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
