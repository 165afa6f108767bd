/*
 * Creates the root-scope singleton SCVolleyUtil from the Application, the request queue factory
 * and a bitmap LRU cache. getTargetScope returns the root scope, so all three dependencies are
 * looked up there. The queue factory is the same root singleton that SCUrlRedirectInterceptor
 * receives.
 */
package com.stepstone.base.util.volley;

import android.app.Application;

import com.stepstone.base.toolbox.SCBitmapLruCache;

import toothpick.Factory;
import toothpick.Scope;

public final class SCVolleyUtil__Factory implements Factory<com.stepstone.base.util.volley.SCVolleyUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.util.volley.SCVolleyUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application parentScopeInstance;
    parentScopeInstance = targetScope.getInstance(android.app.Application.class);
    SCRequestQueueFactory parentScopeInstance2;
    parentScopeInstance2 = targetScope.getInstance(com.stepstone.base.util.volley.SCRequestQueueFactory.class);
    SCBitmapLruCache parentScopeInstance3;
    // The bitmap cache is also fetched from the root, so bindings of SCBitmapLruCache made only in
    // child scopes are not seen here.
    parentScopeInstance3 = targetScope.getInstance(com.stepstone.base.toolbox.SCBitmapLruCache.class);
    return new com.stepstone.base.util.volley.SCVolleyUtil(parentScopeInstance, parentScopeInstance2, parentScopeInstance3);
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
