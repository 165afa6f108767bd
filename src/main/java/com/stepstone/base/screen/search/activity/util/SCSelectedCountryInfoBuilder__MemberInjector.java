/*
 * Fills the two injected fields of an existing SCSelectedCountryInfoBuilder from the given scope.
 * The factory calls it with the root scope right after construction.
 */
package com.stepstone.base.screen.search.activity.util;

import com.stepstone.base.util.SCLocaleUtil;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSelectedCountryInfoBuilder__MemberInjector implements MemberInjector<SCSelectedCountryInfoBuilder> {
  @Override
  public void inject(SCSelectedCountryInfoBuilder target, Scope scope) {
    target.preferencesRepository = (scope.getInstance(AppPreferences.class));
    target.localeUtil = (scope.getInstance(SCLocaleUtil.class));
  }
}
