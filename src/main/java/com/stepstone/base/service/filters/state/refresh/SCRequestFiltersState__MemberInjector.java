/*
 * Fills the four @Inject fields of SCRequestFiltersState from the given scope. The order of
 * assignment does not matter, since each field is set on its own and none is read until onEnter
 * runs.
 */
package com.stepstone.base.service.filters.state.refresh;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.SCLocaleUtil;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestFiltersState__MemberInjector implements MemberInjector<SCRequestFiltersState> {
  @Override public void inject(SCRequestFiltersState target, Scope scope) {
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
    target.preferencesRepository = scope.getInstance(AppPreferences.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
  }
}
