/*
 * Provides SCJobApplicationMapper as a root-scope singleton; its no-argument constructor means
 * createInstance reads nothing from the scope.
 */
package com.stepstone.feature.apply.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCJobApplicationMapper__Factory implements Factory<SCJobApplicationMapper> {
  @Override public SCJobApplicationMapper createInstance(Scope scope) {
    return new SCJobApplicationMapper();
  }


  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  /**
   * Because the target is the root scope, the single instance outlives any child scope that first
   * asked for it.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
