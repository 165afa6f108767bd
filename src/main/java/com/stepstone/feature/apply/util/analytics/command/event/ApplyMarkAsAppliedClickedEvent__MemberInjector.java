/*
 * Sets the listingTrackingParamsResolver field of an ApplyMarkAsAppliedClickedEvent from the given
 * Toothpick scope, so an event object built elsewhere gets this dependency after construction.
 */
package com.stepstone.feature.apply.util.analytics.command.event;

import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ApplyMarkAsAppliedClickedEvent__MemberInjector implements MemberInjector<ApplyMarkAsAppliedClickedEvent> {
  @Override public void inject(ApplyMarkAsAppliedClickedEvent target, Scope scope) {
    target.listingTrackingParamsResolver = scope.getInstance(SCListingTrackingParamsResolver.class);
  }
}
