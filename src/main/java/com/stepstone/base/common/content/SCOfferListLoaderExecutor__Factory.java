/*
 * Creates the SCOfferListLoaderExecutor with the Activity found in the nearest
 * ScreenScope-annotated parent scope. Because both scope flags return true, Toothpick keeps one
 * executor per screen scope and gives that same executor to every injection point under it.
 */
package com.stepstone.base.common.content;

import android.app.Activity;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCOfferListLoaderExecutor__Factory implements Factory<com.stepstone.base.common.content.SCOfferListLoaderExecutor> {
  @Override
  public com.stepstone.base.common.content.SCOfferListLoaderExecutor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(Activity.class);
    return new com.stepstone.base.common.content.SCOfferListLoaderExecutor(activity
        );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Walks up to the ScreenScope ancestor, so the executor is not tied to a narrower child scope.
    return scope.getParentScope(ScreenScope.class);
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
