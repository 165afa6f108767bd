/*
 * Supplies Toothpick with a new, unscoped FindIndexOfFirstDifferenceUseCase on each request. It
 * has no dependencies, so the scope is never consulted while building it.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class FindIndexOfFirstDifferenceUseCase__Factory implements Factory<FindIndexOfFirstDifferenceUseCase> {
  @Override
  public FindIndexOfFirstDifferenceUseCase createInstance(Scope scope) {
    // The diamond leaves the type argument unfixed, and callers get the raw type that the factory
    // declares.
    return new FindIndexOfFirstDifferenceUseCase<>();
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
