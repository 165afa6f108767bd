/*
 * Fills ApplySuccessConfirmationFragment's injectable fields from a Toothpick scope. The
 * SCFragment injector runs first so that inherited fields are set before the fragment's own
 * presenter, navigator and personalized text provider.
 */
package com.stepstone.feature.apply.presentation.success.view;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.feature.apply.presentation.success.navigator.ApplySuccessNavigator;

import contract.ApplySuccessConfirmationContract;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ApplySuccessConfirmationFragment__MemberInjector implements MemberInjector<ApplySuccessConfirmationFragment> {
  private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

  @Override public void inject(ApplySuccessConfirmationFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // The presenter is requested by the ApplySuccessConfirmationContract type, so the scope needs a binding
    // for that type.
    target.presenter = scope.getInstance(ApplySuccessConfirmationContract.class);
    target.navigator = scope.getInstance(ApplySuccessNavigator.class);
    // ApplySuccessConfirmationPresenter also takes SCPersonalizedTextProvider as a constructor
    // argument, so both receive whatever this scope resolves for that type.
    target.personalizedTextProvider = scope.getInstance(SCPersonalizedTextProvider.class);
  }
}
