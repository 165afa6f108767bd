/*
 * Fills the injected fields of an SCConnectedAccountsActivity: it first runs the SCActivity
 * injector for inherited fields, then sets the presenter field from the given scope.
 */
package com.stepstone.feature.login.presentation.connectedaccounts.view;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCConnectedAccountsActivity__MemberInjector implements MemberInjector<com.stepstone.feature.login.presentation.connectedaccounts.view.SCConnectedAccountsActivity> {
  /**
   * One parent injector is created with this object and reused for each injection.
   */
  private MemberInjector<com.stepstone.base.common.activity.SCActivity> superMemberInjector = new com.stepstone.base.common.activity.SCActivity__MemberInjector();

  @Override
  public void inject(
      com.stepstone.feature.login.presentation.connectedaccounts.view.SCConnectedAccountsActivity target,
      Scope scope) {
    // Inherited fields are filled first, so the parent's dependencies are set before this class's
    // field.
    superMemberInjector.inject(target, scope);
    // The presenter field receives whatever the scope binds to ScreeningView.
    target.presenter = scope.getInstance(app.screening.mvp.ScreeningView.class);
  }
}
