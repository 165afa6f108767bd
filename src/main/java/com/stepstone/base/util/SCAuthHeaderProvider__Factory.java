/*
 * Supplies SCAuthHeaderProvider by resolving SCSessionUtil and passing it to the constructor.
 * getTargetScope returns the caller's scope and all flags are false, so each request yields a new
 * provider.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAuthHeaderProvider__Factory implements Factory<com.stepstone.base.util.SCAuthHeaderProvider> {
  @Override
  public com.stepstone.base.util.SCAuthHeaderProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The session utility is resolved from the scope that asked for the provider, so a binding in
    // that scope takes precedence over one in its parents.
    com.stepstone.base.util.SCSessionUtil SCSessionUtil = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    return new com.stepstone.base.util.SCAuthHeaderProvider(SCSessionUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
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
}
