/*
 * Builds SCContentItemAdapterFactory from the Activity found through the ScreenScope scope and
 * keeps it there as a singleton. Every lookup under one screen therefore shares one adapter
 * factory that holds that screen's Activity.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.factory;

import android.app.Activity;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCContentItemAdapterFactory__Factory implements Factory<com.stepstone.base.core.offerlist.presentation.adapter.factory.SCContentItemAdapterFactory> {
  @SuppressWarnings("Duplicates")
  @Override
  public SCContentItemAdapterFactory createInstance(Scope scope) {
    Activity parameter0;
    // The Activity is resolved from the ScreenScope scope, not the caller's scope, so an Activity
    // bound only in a deeper child scope is not seen here.
    Scope targetScope = getTargetScope(scope);
    parameter0 = targetScope.getInstance(Activity.class);
    return new SCContentItemAdapterFactory(parameter0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The nearest scope in the chain that is bound to ScreenScope becomes the home of the
    // instance, so such a scope must exist above or at the requesting scope.
    return scope.getParentScope(ScreenScope.class);
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
