/*
 * Toothpick factory for SCPersonalizedTextProvider, which it constructs around an
 * SCTextWithUserNameProvider taken from the calling scope.
 */
package com.stepstone.base.presentation.personalization;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPersonalizedTextProvider__Factory implements Factory<SCPersonalizedTextProvider> {
  @Override
  public SCPersonalizedTextProvider createInstance(Scope scope) {
    Scope toothpickregistrynode0 = getTargetScope(scope);
    // That provider has its own factory in this package, which in turn resolves an Application and
    // an SCUserProvider.
    Object param0 = (SCTextWithUserNameProvider) (toothpickregistrynode0.getInstance(SCTextWithUserNameProvider.class));
    return new SCPersonalizedTextProvider((SCTextWithUserNameProvider) param0);
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Every flag is false and the target scope is the caller's own, so the provider carries no
    // scope binding.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
