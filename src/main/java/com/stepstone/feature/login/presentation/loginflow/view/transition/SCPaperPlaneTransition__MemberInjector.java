/*
 * Assigns an SCPaperPlaneTransition's dimensionUtil field from the SCDimensionUtil bound in the
 * given scope. The field must stay non-private for this direct assignment to compile.
 */
package com.stepstone.feature.login.presentation.loginflow.view.transition;

import com.stepstone.base.core.common.os.SCDimensionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCPaperPlaneTransition__MemberInjector implements MemberInjector<SCPaperPlaneTransition> {
  @Override
  public void inject(SCPaperPlaneTransition target, Scope scope) {
    target.dimensionUtil = scope.getInstance(SCDimensionUtil.class);
  }
}
