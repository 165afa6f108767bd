/*
 * Toothpick member injector that sets SCSendListingEvent's Adjust event values provider and
 * serialized events helper, each fetched from the given scope by its class; the event must already
 * be constructed.
 */
package com.stepstone.base.util.analytics.command.event;

import com.stepstone.base.util.analytics.AdjustEventValuesProvider;
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SCSendListingEvent__MemberInjector implements MemberInjector<SCSendListingEvent> {
  @Override
  public void inject(SCSendListingEvent target, Scope scope) {
    target.adjustEventValuesProvider = (AdjustEventValuesProvider) scope.getInstance(AdjustEventValuesProvider.class);
    target.serializedEventsHelper = (SCSerializedEventsHelper) scope.getInstance(SCSerializedEventsHelper.class);
  }
}
