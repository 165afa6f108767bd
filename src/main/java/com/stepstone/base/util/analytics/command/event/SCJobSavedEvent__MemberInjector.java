/*
 * Toothpick member injector that sets SCJobSavedEvent's Adjust event values provider and
 * serialized events helper from the given scope, with two class lookups in that order; it does not
 * create the event.
 */
package com.stepstone.base.util.analytics.command.event;

import com.stepstone.base.util.analytics.AdjustEventValuesProvider;
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SCJobSavedEvent__MemberInjector implements MemberInjector<SCJobSavedEvent> {
  @Override
  public void inject(SCJobSavedEvent target, Scope scope) {
    target.adjustEventValuesProvider = (AdjustEventValuesProvider) scope.getInstance(AdjustEventValuesProvider.class);
    target.serializedEventsHelper = (SCSerializedEventsHelper) scope.getInstance(SCSerializedEventsHelper.class);
  }
}
