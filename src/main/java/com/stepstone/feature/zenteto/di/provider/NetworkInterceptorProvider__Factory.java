/*
 * Assembles a NetworkInterceptorProvider for Toothpick from three providers resolved in the given
 * scope: the answers language provider, the auth header provider and the HTTP user-agent provider.
 * Every flag method returns false and getTargetScope hands back its argument, so construction
 * happens against the caller's scope with no singleton or scope annotation declared.
 */
package com.stepstone.feature.zenteto.di.provider;

import com.stepstone.base.util.SCAuthHeaderProvider;
import com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider;
import com.stepstone.feature.zenteto.data.network.interceptor.SCAnswersLanguageProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkInterceptorProvider__Factory implements Factory<NetworkInterceptorProvider> {
  @Override public NetworkInterceptorProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCAnswersLanguageProvider scAnswersLanguageProvider = targetScope.getInstance(SCAnswersLanguageProvider.class);
    SCAuthHeaderProvider scAuthHeaderProvider = targetScope.getInstance(SCAuthHeaderProvider.class);
    SCHttpRequestUserAgentProvider scHttpRequestUserAgentProvider = targetScope.getInstance(SCHttpRequestUserAgentProvider.class);
    return new NetworkInterceptorProvider(scAnswersLanguageProvider, scAuthHeaderProvider, scHttpRequestUserAgentProvider);
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * False here means Toothpick is not told to keep one shared instance, so each creation through
   * this factory yields a new object.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
