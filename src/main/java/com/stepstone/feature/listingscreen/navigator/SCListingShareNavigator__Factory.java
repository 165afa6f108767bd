/*
 * Builds an SCListingShareNavigator for Toothpick from the Activity, intent utility and share
 * intent provider found in the nearest ScreenScope above the given scope.
 */
package com.stepstone.feature.listingscreen.navigator;

import android.app.Activity;

import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.feature.listingscreen.util.SCShareIntentProvider;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingShareNavigator__Factory implements Factory<SCListingShareNavigator> {

  @Override
  public SCListingShareNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(Activity.class);
    SCIntentUtil sCIntentUtil = targetScope.getInstance(SCIntentUtil.class);
    SCShareIntentProvider sCShareIntentProvider = targetScope.getInstance(SCShareIntentProvider.class);
    return new SCListingShareNavigator(activity, sCIntentUtil, sCShareIntentProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The lookup climbs from the given scope to the closest ancestor marked ScreenScope, so the
    // scope passed in must sit under one and the Activity injected is the one bound for that
    // screen.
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
    // Scoped but not a singleton, so unlike the other screen-level factories here no single
    // navigator is kept in the screen scope.
    return false;
  }
}
