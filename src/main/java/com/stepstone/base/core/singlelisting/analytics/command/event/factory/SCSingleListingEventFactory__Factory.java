/*
 * Assembles an SCSingleListingEventFactory for Toothpick from the Application and four analytics
 * helpers, all resolved from the requesting scope. No scope, singleton or releasable flag is set,
 * so Toothpick is not told to cache the result, and each request builds a fresh instance around
 * whatever the scope's bindings yield.
 */
package com.stepstone.base.core.singlelisting.analytics.command.event.factory;

import android.app.Application;

import com.stepstone.base.util.analytics.AdjustEventValuesProvider;
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler;
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver;
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSingleListingEventFactory__Factory implements Factory<SCSingleListingEventFactory> {
  @Override
  public SCSingleListingEventFactory createInstance(Scope scope) {
    // The five lookups run in order, and if any of them throws, the constructor is never reached
    // and no partial factory is returned.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    AdjustEventValuesProvider adjustEventValuesProvider = targetScope.getInstance(AdjustEventValuesProvider.class);
    SCSerializedEventsHelper sCSerializedEventsHelper = targetScope.getInstance(SCSerializedEventsHelper.class);
    SCListingTrackingParamsResolver sCListingTrackingParamsResolver = targetScope.getInstance(SCListingTrackingParamsResolver.class);
    SCListingDeepLinkTrackingHandler sCListingDeepLinkTrackingHandler = targetScope.getInstance(SCListingDeepLinkTrackingHandler.class);
    // Arguments follow the constructor's parameter order, so a new dependency needs both a lookup
    // above and an argument in the matching position here.
    return new SCSingleListingEventFactory(application, adjustEventValuesProvider, sCSerializedEventsHelper, sCListingTrackingParamsResolver, sCListingDeepLinkTrackingHandler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's own scope is the target, so unlike the page-view factory this one is not pinned
    // to the root.
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
