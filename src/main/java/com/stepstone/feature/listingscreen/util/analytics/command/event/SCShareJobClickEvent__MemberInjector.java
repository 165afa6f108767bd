/*
 * Sets the two injected fields of an existing SCShareJobClickEvent from a Toothpick scope: a
 * serialized events helper and an Adjust event values provider.
 */
package com.stepstone.feature.listingscreen.util.analytics.command.event;

import com.stepstone.base.util.analytics.AdjustEventValuesProvider;
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCShareJobClickEvent__MemberInjector implements MemberInjector<SCShareJobClickEvent> {

  @Override
  public void inject(SCShareJobClickEvent target, Scope scope) {
    // Nothing is built here; the caller creates the event and passes it in, and both fields stay
    // unset until this runs.
    target.serializedEventsHelper = scope.getInstance(SCSerializedEventsHelper.class);
    target.adjustEventValuesProvider = scope.getInstance(AdjustEventValuesProvider.class);
  }
}
