/*
 * Sets the dimensionUtil field of an ApplySuccessRecommenderFadeInTransition to the
 * SCDimensionUtil the given Toothpick scope resolves, right after the factory constructs it.
 */
package com.stepstone.feature.apply.presentation.success.view.transitions;

import com.stepstone.base.core.common.os.SCDimensionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ApplySuccessRecommenderFadeInTransition__MemberInjector implements MemberInjector<ApplySuccessRecommenderFadeInTransition> {
  @Override public void inject(ApplySuccessRecommenderFadeInTransition target, Scope scope) {
    target.dimensionUtil = scope.getInstance(SCDimensionUtil.class);
  }
}
