/*
 * Builds an SCOkHttpClientBuilder for Toothpick from the Application found through the requesting
 * scope. Every flag is false, so Toothpick does not cache the result and a new builder is created
 * on each request.
 */
package com.stepstone.base.util.okhttp;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOkHttpClientBuilder__Factory implements Factory<SCOkHttpClientBuilder> {
  @Override
  @SuppressWarnings("unchecked")
  public SCOkHttpClientBuilder createInstance(Scope scope) {
    Application application = getTargetScope(scope).getInstance(Application.class);
    return new SCOkHttpClientBuilder(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the requesting scope itself, so the Application lookup starts there and goes outward
    // through its parents.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
