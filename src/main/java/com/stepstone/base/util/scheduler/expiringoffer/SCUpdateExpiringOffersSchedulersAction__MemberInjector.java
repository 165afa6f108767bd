/*
 * Sets the one @Inject field of SCUpdateExpiringOffersSchedulersAction, its expiring-offer
 * scheduler, by resolving that type from the given scope.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateExpiringOffersSchedulersAction__MemberInjector
    implements MemberInjector<SCUpdateExpiringOffersSchedulersAction> {
  @Override
  public void inject(SCUpdateExpiringOffersSchedulersAction target, Scope scope) {
    target.expiringOfferTaskScheduler = scope.getInstance(SCExpiringOfferTaskScheduler.class);
  }
}
