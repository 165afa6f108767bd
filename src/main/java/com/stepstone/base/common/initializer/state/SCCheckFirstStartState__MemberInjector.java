package com.stepstone.base.common.initializer.state;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Sets the single injected preferencesRepository field of SCCheckFirstStartState from the given
 * scope.
 */
public final class SCCheckFirstStartState__MemberInjector implements MemberInjector<com.stepstone.base.common.initializer.state.SCCheckFirstStartState> {
  @Override
  public void inject(com.stepstone.base.common.initializer.state.SCCheckFirstStartState target,
      Scope scope) {
    target.preferencesRepository = scope.getInstance(repository.AppPreferences.class);
  }
}
