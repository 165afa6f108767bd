/*
 * Produces an SCPredictionApiProvider from the Retrofit instance in the caller's scope, the same
 * single dependency the answers and survey API providers take. Each flag method returns false.
 */
package com.stepstone.feature.zenteto.di.provider;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPredictionApiProvider__Factory implements Factory<SCPredictionApiProvider> {
  @Override public SCPredictionApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Retrofit retrofit = targetScope.getInstance(Retrofit.class);
    return new SCPredictionApiProvider(retrofit);
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * No singleton annotation is reported, so reuse depends only on how the provider is bound.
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
