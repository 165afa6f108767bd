/*
 * Fills SCRetrieveForgottenPasswordActivity's injected fields from a Toothpick scope. inject first
 * delegates to the SCActivity member injector, then sets retrievePasswordPageView and webViewUtil.
 */
package com.stepstone.feature.login.presentation.webview;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.core.common.os.SCWebViewUtil;
import com.stepstone.base.util.analytics.command.pageview.SCRetrievePasswordPageView;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRetrieveForgottenPasswordActivity__MemberInjector implements MemberInjector<SCRetrieveForgottenPasswordActivity> {
  private MemberInjector<SCActivity> superMemberInjector = new SCActivity__MemberInjector();

  @Override
  public void inject(SCRetrieveForgottenPasswordActivity target, Scope scope) {
    // Inherited SCActivity fields must be injected before this class's own fields, so this call
    // comes first.
    this.superMemberInjector.inject(target, scope);
    target.retrievePasswordPageView = scope.getInstance(SCRetrievePasswordPageView.class);
    target.webViewUtil = scope.getInstance(SCWebViewUtil.class);
  }
}
