/*
 * Injects ApplySuccessActivity fields from a Toothpick scope: the SCActivity injector runs first
 * for inherited fields, and then the activity's presenter is resolved from the same scope.
 */
package com.stepstone.feature.apply.presentation.success.view;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.feature.apply.presentation.success.presenter.ApplySuccessPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ApplySuccessActivity__MemberInjector implements MemberInjector<ApplySuccessActivity> {
  private MemberInjector<SCActivity> superMemberInjector = new SCActivity__MemberInjector();

  @Override public void inject(ApplySuccessActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // ApplySuccessPresenter__Factory marks the presenter unscoped, so each injection receives a
    // new presenter.
    target.presenter = scope.getInstance(ApplySuccessPresenter.class);
  }
}
