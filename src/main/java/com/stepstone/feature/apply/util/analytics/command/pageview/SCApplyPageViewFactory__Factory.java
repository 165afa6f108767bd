/*
 * Builds SCApplyPageViewFactory objects for Toothpick from four dependencies resolved in the
 * requesting scope: the Application, an AdjustEventValuesProvider, a listing tracking params
 * resolver and a serialized events helper. The same four types feed SCApplyEventFactory, but here
 * the provider comes second, matching this constructor's parameter order. All flags are false, so
 * nothing is cached and each request builds a new object.
 */
package com.stepstone.feature.apply.util.analytics.command.pageview;

import android.app.Application;

import com.stepstone.base.util.analytics.AdjustEventValuesProvider;
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver;
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyPageViewFactory__Factory implements Factory<SCApplyPageViewFactory> {
  @Override public SCApplyPageViewFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    AdjustEventValuesProvider analyticsReporter = targetScope.getInstance(AdjustEventValuesProvider.class);
    SCListingTrackingParamsResolver sCListingTrackingParamsResolver = targetScope.getInstance(SCListingTrackingParamsResolver.class);
    SCSerializedEventsHelper sCSerializedEventsHelper = targetScope.getInstance(SCSerializedEventsHelper.class);
    return new SCApplyPageViewFactory(application, analyticsReporter, sCListingTrackingParamsResolver, sCSerializedEventsHelper);
  }

  /**
   * Returning the scope unchanged ties the lookups to the caller's scope rather than to a root or
   * screen scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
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

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
