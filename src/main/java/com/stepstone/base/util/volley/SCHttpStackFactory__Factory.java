/*
 * Creates the SCHttpStackFactory from the Application, an HTTP cache configuration and the
 * user-agent provider. getTargetScope returns the root scope, and the singleton and scope flags
 * are true, so every lookup resolves at the root and one instance is shared app-wide.
 * SCRequestQueueFactory's factory asks for this instance, so it sits at the base of the
 * request-queue chain.
 */
package com.stepstone.base.util.volley;

import android.app.Application;

import net.melbetec.HttpCacheConfig;

import toothpick.Factory;
import toothpick.Scope;

public final class SCHttpStackFactory__Factory implements Factory<com.stepstone.base.util.volley.SCHttpStackFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.util.volley.SCHttpStackFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application parentScopeInstance;
    parentScopeInstance = targetScope.getInstance(android.app.Application.class);
    HttpCacheConfig parentScopeInstance2;
    parentScopeInstance2 = targetScope.getInstance(net.melbetec.HttpCacheConfig.class);
    SCHttpRequestUserAgentProvider parentScopeInstance3;
    // This is requested from the root scope. The user-agent provider's own factory keeps whatever
    // scope it is given, so it also resolves its dependencies at the root.
    parentScopeInstance3 = targetScope.getInstance(com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider.class);
    return new com.stepstone.base.util.volley.SCHttpStackFactory(parentScopeInstance, parentScopeInstance2, parentScopeInstance3);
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
