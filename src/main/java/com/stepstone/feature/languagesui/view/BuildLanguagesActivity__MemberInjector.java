/*
 * Fills BuildLanguagesActivity's fields: first everything SCActivity declares, through
 * SCActivity's own injector, then the navigator from the given scope.
 */
package com.stepstone.feature.languagesui.view;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class BuildLanguagesActivity__MemberInjector implements MemberInjector<com.stepstone.feature.languagesui.view.BuildLanguagesActivity> {
  private MemberInjector<com.stepstone.base.common.activity.SCActivity> superMemberInjector = new com.stepstone.base.common.activity.SCActivity__MemberInjector();

  @Override public void inject(com.stepstone.feature.languagesui.view.BuildLanguagesActivity target, Scope scope) {
    // Superclass fields are filled first, so the base activity is injected before the subclass
    // field.
    superMemberInjector.inject(target, scope);
    target.navigator = scope.getInstance(com.stepstone.feature.languagesui.navigation.LanguagesNavigator.class);
  }
}
