/*
 * Creates SCApplicationInitializerServiceImpl for Toothpick from an SCApplicationInitializerProxy
 * and an SCApplicationInitializationTrace. Both come from the scope passed to createInstance.
 * Every annotation flag is false, so the service is not cached and each injection builds a new one
 * around whatever proxy and trace that scope yields.
 */
package com.stepstone.base.data.service;

import com.stepstone.base.common.initializer.SCApplicationInitializerProxy;
import com.stepstone.base.util.firebaseperformance.SCApplicationInitializationTrace;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SCApplicationInitializerServiceImpl__Factory implements Factory<SCApplicationInitializerServiceImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCApplicationInitializerServiceImpl createInstance(Scope scope) {
    SCApplicationInitializerServiceImpl builtInstance;
    // The target scope is the caller's scope itself rather than its root, so bindings installed in
    // a child scope are visible to these lookups.
    Scope targetScope = getTargetScope(scope);
      SCApplicationInitializerProxy builtInstance0 = (SCApplicationInitializerProxy) targetScope.getInstance(SCApplicationInitializerProxy.class);
      SCApplicationInitializationTrace builtInstance1 = (SCApplicationInitializationTrace) targetScope.getInstance(SCApplicationInitializationTrace.class);
    builtInstance = new SCApplicationInitializerServiceImpl(builtInstance0,builtInstance1);
    return builtInstance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
}
