/*
 * Fills FirstVisitActivity's fields in two steps: SCActivity's injector first sets the inherited
 * fields, then onBackPressHandler is set from the same scope.
 */
package com.stepstone.feature.firstvisit.presentation.view;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.feature.firstvisit.presentation.handler.OnBackPressHandler;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FirstVisitActivity__MemberInjector implements MemberInjector<FirstVisitActivity> {
  private MemberInjector<SCActivity> superMemberInjector = new SCActivity__MemberInjector();

  @Override
  public void inject(FirstVisitActivity target, Scope scope) {
    // Base-class injection runs first, so the inherited fields are already set before the subclass
    // field is resolved.
    this.superMemberInjector.inject(target, scope);
    target.onBackPressHandler = scope.getInstance(OnBackPressHandler.class);

  }
}
