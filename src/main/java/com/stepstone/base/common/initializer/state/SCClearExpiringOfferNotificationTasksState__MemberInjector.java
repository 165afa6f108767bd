package com.stepstone.base.common.initializer.state;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Assigns the single injected scheduler field of SCClearExpiringOfferNotificationTasksState by
 * looking up SCExpiringOfferTaskScheduler in the given scope.
 */
public final class SCClearExpiringOfferNotificationTasksState__MemberInjector implements MemberInjector<com.stepstone.base.common.initializer.state.SCClearExpiringOfferNotificationTasksState> {
  @Override
  public void inject(com.stepstone.base.common.initializer.state.SCClearExpiringOfferNotificationTasksState target,
      Scope scope) {
    target.expiringOfferTaskScheduler = scope.getInstance(com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler.class);
  }
}
