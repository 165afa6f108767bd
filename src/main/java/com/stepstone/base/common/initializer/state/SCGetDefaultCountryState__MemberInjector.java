/*
 * Sets the locale helper of an SCGetDefaultCountryState by type from the given Toothpick scope,
 * writing the field directly.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.util.SCLocaleUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGetDefaultCountryState__MemberInjector implements MemberInjector<SCGetDefaultCountryState> {
  @Override public void inject(SCGetDefaultCountryState target, Scope scope) {
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
  }
}
