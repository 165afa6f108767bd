/*
 * Generated member injector that resolves preferences, the soft keyboard helper and the criteria
 * mapper from the given scope into the prepare search state.
 */
package com.stepstone.base.screen.search.fragment.state;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector for class: com.stepstone.base.screen.search.fragment.state.SCPrepareSearchState
 *
 */
@SuppressWarnings("unchecked")
public final class SCPrepareSearchState__MemberInjector implements MemberInjector<SCPrepareSearchState> {
  @Override
  public void inject(SCPrepareSearchState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(repository.AppPreferences.class);
    target.softKeyboardUtil = scope.getInstance(com.stepstone.base.core.common.os.SCSoftKeyboardUtil.class);
    target.searchCriteriaMapper = scope.getInstance(com.stepstone.base.data.mapper.SCSearchCriteriaMapper.class);
  }
}
