/*
 * Injects SCJobSearchResultActivity by first running the SCActivity injector and then setting this
 * class's three fields. Those fields are an application initializer proxy, a notification facade
 * and a home intent factory.
 */
package com.stepstone.base.screen.searchresult;

import app.contracts.NotificationFacade;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy;

import navigation.HomeIntentFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCJobSearchResultActivity__MemberInjector implements MemberInjector<SCJobSearchResultActivity> {
  private MemberInjector<SCActivity> superMemberInjector = new SCActivity__MemberInjector();

  @Override public void inject(SCJobSearchResultActivity target, Scope scope) {
    // The superclass injector runs first, on the same scope, so the inherited fields are set
    // before this class's own fields.
    this.superMemberInjector.inject(target, scope);
    target.applicationInitializerProxy = (com.stepstone.base.common.initializer.SCApplicationInitializerProxy) scope.getInstance(com.stepstone.base.common.initializer.SCApplicationInitializerProxy.class);
    // The notification facade is stored in a field named backgroundNotificationService.
    target.backgroundNotificationService = (app.contracts.NotificationFacade) scope.getInstance(app.contracts.NotificationFacade.class);
    target.homeIntentFactory = (navigation.HomeIntentFactory) scope.getInstance(navigation.HomeIntentFactory.class);
  }
}
