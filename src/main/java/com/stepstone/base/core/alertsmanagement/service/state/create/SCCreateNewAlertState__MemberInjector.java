/*
 * Fills the preferences, date provider and mapper fields of SCCreateNewAlertState from the given
 * scope, with a separate getInstance lookup for each field; onEnter needs all three to be set.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateNewAlertState__MemberInjector implements MemberInjector<SCCreateNewAlertState> {
  @Override
  public void inject(SCCreateNewAlertState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(repository.AppPreferences.class);
    target.dateProvider = scope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    target.alertMapper = scope.getInstance(com.stepstone.base.data.mapper.SCAlertMapper.class);
  }
}
