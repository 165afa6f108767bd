/*
 * Toothpick member injector that sets the state's sessionUtil field from the given scope. Its
 * factory uses it right after construction.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.util.SCSessionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckUserStatusState__MemberInjector implements MemberInjector<SCCheckUserStatusState> {
  @Override public void inject(SCCheckUserStatusState target, Scope scope) {
    target.sessionUtil = scope.getInstance(SCSessionUtil.class);
  }
}
