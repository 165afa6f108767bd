/*
 * Assigns the adapter's two injected fields by resolving SCLocaleUtil and AppPreferences from the
 * given Toothpick scope; the assignment is direct, so those fields cannot be private.
 */
package com.stepstone.base.screen.search.fragment.adapter;

import com.stepstone.base.util.SCLocaleUtil;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSearchListAdapter__MemberInjector implements MemberInjector<SCSearchListAdapter> {
  @Override
  public void inject(SCSearchListAdapter target, Scope scope) {
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
    target.preferencesRepository = scope.getInstance(AppPreferences.class);
  }
}
