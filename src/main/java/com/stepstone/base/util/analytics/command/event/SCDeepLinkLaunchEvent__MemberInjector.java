/*
 * Toothpick member injector that sets SCDeepLinkLaunchEvent's Adjust event values provider, the
 * one field its reportAdjust reads to get the deep link token.
 */
package com.stepstone.base.util.analytics.command.event;

import com.stepstone.base.util.analytics.AdjustEventValuesProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SCDeepLinkLaunchEvent__MemberInjector implements MemberInjector<SCDeepLinkLaunchEvent> {
  @Override
  public void inject(SCDeepLinkLaunchEvent target, Scope scope) {
    target.adjustEventValuesProvider = (AdjustEventValuesProvider) scope.getInstance(AdjustEventValuesProvider.class);
  }
}
