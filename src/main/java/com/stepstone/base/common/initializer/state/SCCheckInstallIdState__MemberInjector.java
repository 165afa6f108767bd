package com.stepstone.base.common.initializer.state;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Sets the single injected preferencesRepository field of SCCheckInstallIdState from the given
 * scope.
 */
public final class SCCheckInstallIdState__MemberInjector implements MemberInjector<com.stepstone.base.common.initializer.state.SCCheckInstallIdState> {
  @Override
  public void inject(com.stepstone.base.common.initializer.state.SCCheckInstallIdState target,
      Scope scope) {
    target.preferencesRepository = scope.getInstance(repository.AppPreferences.class);
  }
}
