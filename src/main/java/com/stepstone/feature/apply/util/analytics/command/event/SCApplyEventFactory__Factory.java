package com.stepstone.feature.apply.util.analytics.command.event;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCApplyEventFactory (the tree held none): resolves the constructor's arguments in order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SCApplyEventFactory__Factory implements Factory<SCApplyEventFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCApplyEventFactory createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);
      android.app.Application builtInstance0 = (android.app.Application) targetScope.getInstance(android.app.Application.class);
      com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver builtInstance1 = (com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver) targetScope.getInstance(com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver.class);
      com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper builtInstance2 = (com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper) targetScope.getInstance(com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper.class);
      com.stepstone.base.util.analytics.AdjustEventValuesProvider builtInstance3 = (com.stepstone.base.util.analytics.AdjustEventValuesProvider) targetScope.getInstance(com.stepstone.base.util.analytics.AdjustEventValuesProvider.class);
      return new SCApplyEventFactory(builtInstance0,builtInstance1,builtInstance2,builtInstance3);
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
