/*
 * Sets SCApplyNowSuccessRecommenderFragment's injectable fields from a Toothpick scope, running
 * the SCFragment injector first and then resolving the presenter and navigator.
 */
package com.stepstone.feature.apply.presentation.success.view;

import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.feature.apply.presentation.success.navigator.ApplySuccessNavigator;

import recommender.SuccessRecommenderPresenter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCApplyNowSuccessRecommenderFragment__MemberInjector implements MemberInjector<SCApplyNowSuccessRecommenderFragment> {
  private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

  @Override public void inject(SCApplyNowSuccessRecommenderFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // The presenter is resolved by the SuccessRecommenderPresenter type rather than a concrete
    // presenter class, so the scope decides which object the fragment receives.
    target.presenter = scope.getInstance(SuccessRecommenderPresenter.class);
    target.navigator = scope.getInstance(ApplySuccessNavigator.class);
  }
}
