/*
 * Supplies ListingInterestedExperiment instances to Toothpick by looking up FeatureFlags in the
 * requesting scope and handing it to the constructor. With every annotation check returning false,
 * the experiment is neither a singleton nor tied to a scope, so it is rebuilt on each injection.
 */
package com.stepstone.base.util.experiment.listing;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingInterestedExperiment__Factory implements Factory<ListingInterestedExperiment> {
  @Override
  @SuppressWarnings("unchecked")
  public ListingInterestedExperiment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureFlags param1 = targetScope.getInstance(FeatureFlags.class);
    return new ListingInterestedExperiment(param1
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
    // The caller's scope is kept as the target, so lookups see the bindings reachable from it.
    return scope;
  }
}
