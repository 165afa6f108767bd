/*
 * Builds an SCUrlRedirectInterceptor from the Application, the request queue factory and a request
 * factory, resolving them in the scope the injector is called with. All flags are false and the
 * target scope is left unchanged, so, unlike the queue factory it depends on, it is not held as a
 * root singleton. The queue factory it receives still lives at the root, because that factory's
 * own target is always the root scope.
 */
package com.stepstone.base.util.volley;

import android.app.Application;

import com.stepstone.base.network.factory.SCRequestFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUrlRedirectInterceptor__Factory implements Factory<com.stepstone.base.util.volley.SCUrlRedirectInterceptor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.util.volley.SCUrlRedirectInterceptor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application parentScopeInstance;
    parentScopeInstance = targetScope.getInstance(android.app.Application.class);
    SCRequestQueueFactory parentScopeInstance2;
    // Whatever scope this is asked from, the queue factory resolves to the single root instance.
    parentScopeInstance2 = targetScope.getInstance(com.stepstone.base.util.volley.SCRequestQueueFactory.class);
    SCRequestFactory parentScopeInstance3;
    parentScopeInstance3 = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    return new com.stepstone.base.util.volley.SCUrlRedirectInterceptor(parentScopeInstance, parentScopeInstance2, parentScopeInstance3);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
}
