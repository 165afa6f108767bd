/*
 * Sets the handler's toastUtil field from the given scope; the factory calls this right after the
 * constructor and passes the ScreenScope.
 */
package com.stepstone.feature.firstvisit.presentation.handler;

import com.stepstone.base.util.message.SCToastUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class OnBackPressHandler__MemberInjector implements MemberInjector<OnBackPressHandler> {
  @Override
  public void inject(OnBackPressHandler target, Scope scope) {
    target.toastUtil = scope.getInstance(SCToastUtil.class);

  }
}
