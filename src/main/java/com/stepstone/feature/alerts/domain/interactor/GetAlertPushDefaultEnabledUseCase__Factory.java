/*
 * Creates a GetAlertPushDefaultEnabledUseCase from the single AlertPushEnabledExperiment bound in
 * the requesting scope. No executor or rx helpers are involved, and no flag is set, so each
 * request yields a new instance.
 */
package com.stepstone.feature.alerts.domain.interactor;

import com.stepstone.base.util.experiment.alerts.AlertPushEnabledExperiment;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAlertPushDefaultEnabledUseCase__Factory implements Factory<GetAlertPushDefaultEnabledUseCase> {

  @Override
  public GetAlertPushDefaultEnabledUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is the only value the constructor needs, and it comes from the target scope, which here
    // is the scope passed in.
    AlertPushEnabledExperiment alertPushEnabledExperiment = targetScope.getInstance(AlertPushEnabledExperiment.class);
    return new GetAlertPushDefaultEnabledUseCase(alertPushEnabledExperiment);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
