/*
 * Sets SCOfferListLoaderProxy's executor and event bus provider from the scope passed in. The
 * executor resolves to the ScreenScope instance, so the proxy shares it with everything else in
 * that screen.
 */
package com.stepstone.base.common.content;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCOfferListLoaderProxy__MemberInjector implements MemberInjector<com.stepstone.base.common.content.SCOfferListLoaderProxy> {
  @Override
  public void inject(com.stepstone.base.common.content.SCOfferListLoaderProxy target, Scope scope) {
    target.offerListLoaderExecutor = scope.getInstance(com.stepstone.base.common.content.SCOfferListLoaderExecutor.class);
    target.eventBusProvider = scope.getInstance(com.stepstone.base.common.event.SCEventBusProvider.class);
  }
}
