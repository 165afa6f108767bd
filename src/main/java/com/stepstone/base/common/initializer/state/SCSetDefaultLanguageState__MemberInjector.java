/*
 * Sets the preferences repository and locale helper of an SCSetDefaultLanguageState by type from a
 * Toothpick scope, writing each field directly.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.util.SCLocaleUtil;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSetDefaultLanguageState__MemberInjector implements MemberInjector<SCSetDefaultLanguageState> {
  @Override public void inject(SCSetDefaultLanguageState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(AppPreferences.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
  }
}
