/*
 * Fills SelriLiaActivity's injected fields from a Toothpick scope: it first lets the SCActivity
 * injector fill the inherited fields, then sets the intent factory and the page view.
 */
package com.stepstone.feature.listingscreen.presentation.selrilia;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.feature.listingscreen.util.analytics.command.pageview.SCSelriLiaPageView;

import navigation.ListingScreenIntentFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SelriLiaActivity__MemberInjector implements MemberInjector<SelriLiaActivity> {

  private MemberInjector<SCActivity> superMemberInjector = new SCActivity__MemberInjector();

  @Override
  public void inject(SelriLiaActivity target, Scope scope) {
    // Runs first so base-class fields are set before the subclass ones; dropping it would leave
    // SCActivity's injected fields unset.
    superMemberInjector.inject(target, scope);
    target.listingScreenIntentFactory = scope.getInstance(ListingScreenIntentFactory.class);
    target.selriLiaPageView = scope.getInstance(SCSelriLiaPageView.class);
  }
}
