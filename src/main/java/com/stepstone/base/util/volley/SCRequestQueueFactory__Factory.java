/*
 * Makes the root-level singleton SCRequestQueueFactory, whose only dependency is
 * SCHttpStackFactory. Both factories target the root scope and both are singletons, so the queue
 * factory receives that same stack factory instance.
 */
package com.stepstone.base.util.volley;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRequestQueueFactory__Factory implements Factory<SCRequestQueueFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRequestQueueFactory createInstance(Scope scope) {
    // The lookup goes to the root even when the injector is called from a child scope.
    Scope targetScope = getTargetScope(scope);
    SCHttpStackFactory parentScopeInstance;
    parentScopeInstance = targetScope.getInstance(SCHttpStackFactory.class);
    return new SCRequestQueueFactory(parentScopeInstance);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
