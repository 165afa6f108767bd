/*
 * Creates LocaleProvider with its no-argument constructor for Toothpick, reporting it as a
 * non-releasable singleton scoped to the root scope.
 */
package com.stepstone.base.core.common.os;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a Toothpick factory for {@link LocaleProvider}.
 */
public final class LocaleProvider__Factory implements Factory<LocaleProvider> {
  /**
   * The scope argument is not read, since LocaleProvider has no injected dependencies; caching is
   * left to the injector via the flags below.
   */
  @Override
  public LocaleProvider createInstance(Scope scope) {
    return new LocaleProvider();
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
