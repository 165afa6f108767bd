/*
 * Builds SCApplyEventFactory objects for Toothpick by pulling an Application, a listing tracking
 * params resolver, a serialized events helper and an AdjustEventValuesProvider from the requesting
 * scope and passing them to the constructor. Every annotation flag returns false, so the class is
 * unscoped and each request yields a new factory.
 */
package com.stepstone.feature.apply.util.analytics.command.event;

import android.app.Application;

import com.stepstone.base.util.analytics.AdjustEventValuesProvider;
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver;
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyEventFactory__Factory implements Factory<SCApplyEventFactory> {
  @Override public SCApplyEventFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCListingTrackingParamsResolver sCListingTrackingParamsResolver = targetScope.getInstance(SCListingTrackingParamsResolver.class);
    SCSerializedEventsHelper sCSerializedEventsHelper = targetScope.getInstance(SCSerializedEventsHelper.class);
    // The local is named analyticsReporter, but it holds the AdjustEventValuesProvider and is
    // passed as the fourth constructor argument.
    AdjustEventValuesProvider analyticsReporter = targetScope.getInstance(AdjustEventValuesProvider.class);
    return new SCApplyEventFactory(application, sCListingTrackingParamsResolver, sCSerializedEventsHelper, analyticsReporter);
  }

  /**
   * No parent or root scope is looked up here; dependencies come from exactly the scope passed in.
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
