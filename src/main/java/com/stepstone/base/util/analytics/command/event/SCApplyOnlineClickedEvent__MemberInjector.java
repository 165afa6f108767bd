/*
 * Toothpick member injector that sets SCApplyOnlineClickedEvent's Adjust value provider,
 * serialized events helper and listing tracking params resolver from the scope;
 * SCApplyOnlineClickedEvent__Factory calls it right after it constructs the event.
 */
package com.stepstone.base.util.analytics.command.event;

import com.stepstone.base.util.analytics.AdjustEventValuesProvider;
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver;
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SCApplyOnlineClickedEvent__MemberInjector implements MemberInjector<SCApplyOnlineClickedEvent> {
  @Override
  public void inject(SCApplyOnlineClickedEvent target, Scope scope) {
    // Only field assignments happen here, and the scope supplies each instance by its class.
    target.adjustEventValuesProvider = (AdjustEventValuesProvider) scope.getInstance(AdjustEventValuesProvider.class);
    target.serializedEventsHelper = (SCSerializedEventsHelper) scope.getInstance(SCSerializedEventsHelper.class);
    target.listingTrackingParamsResolver = (SCListingTrackingParamsResolver) scope.getInstance(SCListingTrackingParamsResolver.class);
  }
}
