/*
 * Builds SimplifiedTimeConverter instances for the Toothpick scope that asks, with no dependencies
 * to resolve, and reports no singleton, releasable or scope annotation.
 */
package com.stepstone.base.util.simplifiedtime;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SimplifiedTimeConverter__Factory implements Factory<SimplifiedTimeConverter> {
  @Override public SimplifiedTimeConverter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new SimplifiedTimeConverter();
  }

  /**
   * Returns the scope unchanged, so the instance belongs to whichever scope requested it.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
