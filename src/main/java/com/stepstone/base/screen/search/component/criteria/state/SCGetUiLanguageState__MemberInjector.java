/*
 * Sets SCGetUiLanguageState's two injected fields, preferencesRepository and localeUtil, by
 * looking each type up in the given Toothpick scope.
 */
package com.stepstone.base.screen.search.component.criteria.state;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGetUiLanguageState__MemberInjector implements MemberInjector<SCGetUiLanguageState> {
  @Override public void inject(SCGetUiLanguageState target, Scope scope) {
    target.preferencesRepository = (repository.AppPreferences) scope.getInstance(repository.AppPreferences.class);
    target.localeUtil = (com.stepstone.base.util.SCLocaleUtil) scope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
  }
}
