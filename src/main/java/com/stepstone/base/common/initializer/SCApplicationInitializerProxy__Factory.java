/*
 * Toothpick factory that builds SCApplicationInitializerProxy by resolving an
 * SCApplicationInitializerExecutor from the given scope and passing it to the constructor. Since
 * getTargetScope returns the scope handed in, the executor comes from the same scope the proxy is
 * requested from. The executor's own factory is neither singleton nor scoped, so a new proxy
 * normally wraps a fresh executor.
 */
package com.stepstone.base.common.initializer;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplicationInitializerProxy__Factory implements Factory<SCApplicationInitializerProxy> {
  @Override
  public SCApplicationInitializerProxy createInstance(Scope scope) {
    SCApplicationInitializerExecutor initializer = getTargetScope(scope).getInstance(SCApplicationInitializerExecutor.class);
    return new SCApplicationInitializerProxy(initializer);
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
