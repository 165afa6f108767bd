/*
 * Toothpick factory that builds the root-scoped SCTimeUtil singleton around a date provider taken
 * from the root scope.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCTimeUtil__Factory implements Factory<com.stepstone.base.util.SCTimeUtil> {

  @Override
  public com.stepstone.base.util.SCTimeUtil createInstance(Scope scope) {
    // Root-scoped so every requester shares one instance and the date provider is looked up
    // application-wide.
    scope = getTargetScope(scope);
    return new com.stepstone.base.util.SCTimeUtil(
    scope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class));
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
