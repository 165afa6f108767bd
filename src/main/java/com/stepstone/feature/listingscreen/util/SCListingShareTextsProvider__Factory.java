/*
 * Builds an SCListingShareTextsProvider for Toothpick from the Activity, configuration repository,
 * deferred deep-link utility and build info found in the nearest ScreenScope ancestor. Being
 * scoped and a singleton, one provider is kept per screen scope and shared by everything that
 * resolves it there, such as the listing presenter.
 */
package com.stepstone.feature.listingscreen.util;

import android.app.Activity;

import com.stepstone.base.app.BuildInfo;
import com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil;

import repository.ConfigRepository;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingShareTextsProvider__Factory implements Factory<SCListingShareTextsProvider> {

  @Override
  public SCListingShareTextsProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each screen scope supplies its own Activity, so providers held in different screen scopes
    // refer to different activities.
    Activity activity = targetScope.getInstance(Activity.class);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    SCDeferredDeepLinkUtil sCDeferredDeepLinkUtil = targetScope.getInstance(SCDeferredDeepLinkUtil.class);
    BuildInfo buildInfo = targetScope.getInstance(BuildInfo.class);
    return new SCListingShareTextsProvider(activity, configRepository, sCDeferredDeepLinkUtil, buildInfo);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope passed in must sit under a ScreenScope for this lookup to succeed.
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
