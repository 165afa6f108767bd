/*
 * Fills two fields of an already constructed SCSerializedEventsHelper from the scope it is given.
 */
package com.stepstone.base.util.analytics.command.event.util;

import com.stepstone.base.core.tracking.SCTrackingSessionManager;

import app.listings.ListingData;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSerializedEventsHelper__MemberInjector implements MemberInjector<SCSerializedEventsHelper> {
  @Override
  public void inject(SCSerializedEventsHelper target, Scope scope) {
    target.trackingSessionManager = scope.getInstance(SCTrackingSessionManager.class);
    // The field named trackingParamsProvider receives the ListingData bound in the scope.
    target.trackingParamsProvider = scope.getInstance(ListingData.class);
  }
}
