/*
 * Creates SCBitmapLruCache for Toothpick by resolving the Application from the incoming scope and
 * passing it to the constructor that sizes the cache from the screen. All flags are false, so the
 * class is unscoped and each lookup builds a separate cache with its own entries.
 */
package com.stepstone.base.toolbox;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBitmapLruCache__Factory implements Factory<SCBitmapLruCache> {
  @Override
  public SCBitmapLruCache createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    return new SCBitmapLruCache(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return (scope);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
