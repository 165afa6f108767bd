/*
 * Gives Toothpick a way to build ShowSalaryOnResultListExperiment: FeatureFlags is read from the
 * requesting scope and passed to the constructor. Because no singleton or scope annotation is
 * reported, the injector creates a new instance on every request rather than reusing one.
 */
package com.stepstone.base.util.experiment.resultlist;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class ShowSalaryOnResultListExperiment__Factory implements Factory<ShowSalaryOnResultListExperiment> {
  @Override
  @SuppressWarnings("unchecked")
  public ShowSalaryOnResultListExperiment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureFlags param1 = targetScope.getInstance(FeatureFlags.class);
    return new ShowSalaryOnResultListExperiment(param1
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
    // No scope change: the lookup stays in the caller's scope.
    return scope;
  }
}
