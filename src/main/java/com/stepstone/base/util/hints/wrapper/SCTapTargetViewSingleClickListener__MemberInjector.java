/*
 * Toothpick member injector that fills SCTapTargetViewSingleClickListener's package-private
 * timeUtil and dateProvider fields from the given scope. The listener needs both fields before
 * isClickAllowed can run.
 */
package com.stepstone.base.util.hints.wrapper;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.SCTimeUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCTapTargetViewSingleClickListener__MemberInjector implements MemberInjector<SCTapTargetViewSingleClickListener> {
  @Override
  public void inject(SCTapTargetViewSingleClickListener target, Scope scope) {
    target.timeUtil = scope.getInstance(SCTimeUtil.class);
    target.dateProvider = scope.getInstance(SCDateProvider.class);
  }
}
