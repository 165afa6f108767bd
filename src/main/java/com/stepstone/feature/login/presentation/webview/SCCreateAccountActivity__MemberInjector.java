/*
 * Fills SCCreateAccountActivity's injected fields from a Toothpick scope. inject first runs the
 * SCActivity member injector for the inherited fields, then sets createAccountPageView and
 * webViewUtil.
 */
package com.stepstone.feature.login.presentation.webview;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.core.common.os.SCWebViewUtil;
import com.stepstone.base.util.analytics.command.pageview.SCCreateAccountPageView;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateAccountActivity__MemberInjector implements MemberInjector<SCCreateAccountActivity> {
  private MemberInjector<SCActivity> superMemberInjector = new SCActivity__MemberInjector();

  @Override
  public void inject(SCCreateAccountActivity target, Scope scope) {
    // Superclass fields are filled first, so the base activity's dependencies are already in place
    // when this class's own are set.
    this.superMemberInjector.inject(target, scope);
    target.createAccountPageView = scope.getInstance(SCCreateAccountPageView.class);
    target.webViewUtil = scope.getInstance(SCWebViewUtil.class);
  }
}
