package com.stepstone.base.common.initializer.state;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Assigns the single injected localeUtil field of SCCheckSupportedCountriesState by looking up
 * SCLocaleUtil in the given scope.
 */
public final class SCCheckSupportedCountriesState__MemberInjector implements MemberInjector<com.stepstone.base.common.initializer.state.SCCheckSupportedCountriesState> {
  @Override
  public void inject(com.stepstone.base.common.initializer.state.SCCheckSupportedCountriesState target,
      Scope scope) {
    target.localeUtil = scope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
  }
}
