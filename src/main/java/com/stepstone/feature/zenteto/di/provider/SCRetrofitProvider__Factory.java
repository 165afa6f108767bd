/*
 * Builds an SCRetrofitProvider from five collaborators taken from the caller's scope: an OkHttp
 * client builder, a refresh-token executor, a URL builder, the network interceptor provider and an
 * HTTP cache config. When NetworkInterceptorProvider is created through
 * NetworkInterceptorProvider__Factory, resolving this type also needs that provider's three
 * dependencies.
 */
package com.stepstone.feature.zenteto.di.provider;

import com.stepstone.base.network.manager.oauth.SCRefreshTokenExecutor;
import com.stepstone.base.util.SCUrlBuilder;
import com.stepstone.base.util.okhttp.SCOkHttpClientBuilder;

import net.melbetec.HttpCacheConfig;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRetrofitProvider__Factory implements Factory<SCRetrofitProvider> {
  @Override public SCRetrofitProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCOkHttpClientBuilder scOkHttpClientBuilder = targetScope.getInstance(SCOkHttpClientBuilder.class);
    SCRefreshTokenExecutor scRefreshTokenExecutor = targetScope.getInstance(SCRefreshTokenExecutor.class);
    SCUrlBuilder scUrlBuilder = targetScope.getInstance(SCUrlBuilder.class);
    NetworkInterceptorProvider networkInterceptorProvider = targetScope.getInstance(NetworkInterceptorProvider.class);
    HttpCacheConfig httpCacheConfig = targetScope.getInstance(HttpCacheConfig.class);
    // The five arguments all differ in type, so reordering the lookups above is harmless, but this
    // call must keep the constructor's parameter order.
    return new SCRetrofitProvider(scOkHttpClientBuilder, scRefreshTokenExecutor, scUrlBuilder, networkInterceptorProvider, httpCacheConfig);
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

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
