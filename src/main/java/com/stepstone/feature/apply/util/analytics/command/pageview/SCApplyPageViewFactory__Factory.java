package com.stepstone.feature.apply.util.analytics.command.pageview;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCApplyPageViewFactory (the tree held none): resolves the constructor's arguments in order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SCApplyPageViewFactory__Factory implements Factory<SCApplyPageViewFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCApplyPageViewFactory createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);
      android.app.Application builtInstance0 = (android.app.Application) targetScope.getInstance(android.app.Application.class);
      com.stepstone.base.util.analytics.AdjustEventValuesProvider builtInstance1 = (com.stepstone.base.util.analytics.AdjustEventValuesProvider) targetScope.getInstance(com.stepstone.base.util.analytics.AdjustEventValuesProvider.class);
      com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver builtInstance2 = (com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver) targetScope.getInstance(com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver.class);
      com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper builtInstance3 = (com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper) targetScope.getInstance(com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper.class);
      return new SCApplyPageViewFactory(builtInstance0,builtInstance1,builtInstance2,builtInstance3);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
      return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
      return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
      return false;
  }
}
