/*
 * Fills the injectable fields of SCBaseUpdateBasicProfileInfoActivity, running the SCActivity
 * injector first so inherited fields are set before the subclass's own.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.view;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

import ui.listing.Presenter;

public final class SCBaseUpdateBasicProfileInfoActivity__MemberInjector implements MemberInjector<SCBaseUpdateBasicProfileInfoActivity> {
  private MemberInjector<SCActivity> superMemberInjector = new SCActivity__MemberInjector();

  @Override
  public void inject(SCBaseUpdateBasicProfileInfoActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    // Resolved from the given scope and its parents, so a Presenter binding must be visible there
    // before inject runs.
    target.presenter = scope.getInstance(Presenter.class);
    target.softKeyboardUtil = scope.getInstance(SCSoftKeyboardUtil.class);
  }
}
