/*
 * Builds a GetDefaultAlertFrequencyUseCase for Toothpick with its no-argument constructor. Every
 * flag returns false, so no scope or singleton caching is requested.
 */
package com.stepstone.base.domain.interactor.alerts;

import toothpick.Factory;
import toothpick.Scope;

public final class GetDefaultAlertFrequencyUseCase__Factory implements Factory<GetDefaultAlertFrequencyUseCase> {
  @SuppressWarnings("unchecked")
  @Override public GetDefaultAlertFrequencyUseCase createInstance(Scope scope) {
    // The scope argument is not used, because the constructor needs no dependencies and nothing
    // has to be looked up.
    return new GetDefaultAlertFrequencyUseCase();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
