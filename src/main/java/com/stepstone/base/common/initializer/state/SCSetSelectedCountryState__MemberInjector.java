/*
 * Sets the preferences repository of an SCSetSelectedCountryState by type from the given Toothpick
 * scope.
 */
package com.stepstone.base.common.initializer.state;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSetSelectedCountryState__MemberInjector implements MemberInjector<SCSetSelectedCountryState> {
  @Override public void inject(SCSetSelectedCountryState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(AppPreferences.class);
  }
}
