/*
 * Provides SCHttpRequestUserAgentProvider from a locale helper, Android Resources and app
 * preferences, all fetched from the scope the injector asks in. No scope, singleton or releasable
 * flag is set. SCHttpStackFactory's factory requests this provider from the root scope, so in that
 * path all three lookups run against the root.
 */
package com.stepstone.base.util.volley;

import android.content.res.Resources;

import com.stepstone.base.util.SCLocaleUtil;

import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class SCHttpRequestUserAgentProvider__Factory implements Factory<com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider createInstance(Scope scope) {
    // Because the target scope is the one passed in, the dependencies come from the caller's scope
    // chain.
    Scope targetScope = getTargetScope(scope);
    SCLocaleUtil parentScopeInstance;
    parentScopeInstance = targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    Resources parentScopeInstance2;
    parentScopeInstance2 = targetScope.getInstance(android.content.res.Resources.class);
    AppPreferences parentScopeInstance3;
    parentScopeInstance3 = targetScope.getInstance(repository.AppPreferences.class);
    // The arguments follow the constructor order: locale util, resources, then preferences.
    return new com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider(parentScopeInstance, parentScopeInstance2, parentScopeInstance3);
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
