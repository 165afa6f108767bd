/*
 * Fills the injected fields of a BuildWorkExperienceActivity from the given scope: the superclass
 * fields first, then the activity's own navigator.
 */
package com.stepstone.feature.workexperience.presentation.view;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class BuildWorkExperienceActivity__MemberInjector implements MemberInjector<BuildWorkExperienceActivity> {
  private MemberInjector<com.stepstone.base.common.activity.SCActivity> superMemberInjector = new com.stepstone.base.common.activity.SCActivity__MemberInjector();

  @Override
  public void inject(BuildWorkExperienceActivity target, Scope scope) {
    // Runs first so that SCActivity's fields are set before the subclass field.
    superMemberInjector.inject(target, scope);
    target.navigator = scope.getInstance(com.stepstone.feature.workexperience.navigation.WorkExperienceNavigator.class);
  }

}
