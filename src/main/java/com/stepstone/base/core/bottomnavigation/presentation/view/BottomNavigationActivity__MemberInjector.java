/*
 * Sets the injected fields of a BottomNavigationActivity from the given scope. The SCActivity
 * injector fills the inherited fields first. Then the four fields declared here are assigned, each
 * resolved with getInstance on the same scope.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy;
import com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil;

import navigation.HomeIntentFactory;
import navigation.SearchIntentFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BottomNavigationActivity__MemberInjector implements MemberInjector<BottomNavigationActivity> {
  private MemberInjector<SCActivity> superMemberInjector = new SCActivity__MemberInjector();

  @Override
  public void inject(BottomNavigationActivity target, Scope scope) {
    // Parent fields come first, so one inject call populates the whole activity. If any lookup
    // throws, the assignments after it are not made.
    this.superMemberInjector.inject(target, scope);
    target.applicationInitializerProxy = scope.getInstance(SCApplicationInitializerProxy.class);
    target.appIndexUtil = scope.getInstance(SCAppIndexUtil.class);
    target.homeIntentFactory = scope.getInstance(HomeIntentFactory.class);
    target.searchIntentFactory = scope.getInstance(SearchIntentFactory.class);
  }
}
