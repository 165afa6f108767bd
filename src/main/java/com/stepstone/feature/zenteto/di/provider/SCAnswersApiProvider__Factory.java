/*
 * Creates an SCAnswersApiProvider by fetching the Retrofit instance from the caller's scope and
 * handing it to the constructor. All annotation flags are false, so nothing about scoping or
 * singleton reuse is declared here.
 */
package com.stepstone.feature.zenteto.di.provider;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAnswersApiProvider__Factory implements Factory<SCAnswersApiProvider> {
  @Override public SCAnswersApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Retrofit retrofit = targetScope.getInstance(Retrofit.class);
    return new SCAnswersApiProvider(retrofit);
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

  /**
   * The caller's scope is used as is for the Retrofit lookup.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
