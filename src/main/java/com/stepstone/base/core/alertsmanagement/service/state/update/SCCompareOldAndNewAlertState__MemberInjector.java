/*
 * Sets the mapper field of SCCompareOldAndNewAlertState from the scope's instance for
 * SCAlertMapper.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCompareOldAndNewAlertState__MemberInjector implements MemberInjector<SCCompareOldAndNewAlertState> {
  @Override
  public void inject(SCCompareOldAndNewAlertState target, Scope scope) {
    // This is a direct assignment because the field is package-private and in the same package.
    target.alertMapper = (com.stepstone.base.data.mapper.SCAlertMapper)scope.getInstance(com.stepstone.base.data.mapper.SCAlertMapper.class);
  }
}
