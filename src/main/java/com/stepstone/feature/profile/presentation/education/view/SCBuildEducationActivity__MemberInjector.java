/*
 * Fills an SCBuildEducationActivity from a Toothpick scope: SCActivity__MemberInjector handles the
 * inherited fields first, then navigator is set to the scope's SCEducationNavigator.
 */
package com.stepstone.feature.profile.presentation.education.view;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCBuildEducationActivity__MemberInjector
    implements MemberInjector<SCBuildEducationActivity> {
  private MemberInjector<com.stepstone.base.common.activity.SCActivity> superMemberInjector =
      new com.stepstone.base.common.activity.SCActivity__MemberInjector();

  @Override
  public void inject(SCBuildEducationActivity target, Scope scope) {
    // Inherited fields are set first, so the base-class part is complete before the subclass field
    // is assigned.
    this.superMemberInjector.inject(target, scope);
    target.navigator =
        (com.stepstone.feature.profile.presentation.education.navigation.SCEducationNavigator) scope.getInstance(com.stepstone.feature.profile.presentation.education.navigation.SCEducationNavigator.class);
  }
}
