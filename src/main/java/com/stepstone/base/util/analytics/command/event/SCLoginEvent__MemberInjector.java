/*
 * Toothpick member injector that sets the Adjust event values provider on an existing SCLoginEvent
 * from the given scope.
 */
package com.stepstone.base.util.analytics.command.event;

import com.stepstone.base.util.analytics.AdjustEventValuesProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SCLoginEvent__MemberInjector implements MemberInjector<SCLoginEvent> {
  @Override
  public void inject(SCLoginEvent target, Scope scope) {
    target.adjustEventValuesProvider = (AdjustEventValuesProvider) scope.getInstance(AdjustEventValuesProvider.class);
  }
}
