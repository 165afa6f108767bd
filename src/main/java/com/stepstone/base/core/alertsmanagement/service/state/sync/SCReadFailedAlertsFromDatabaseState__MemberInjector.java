/*
 * Sets the two @Inject fields of SCReadFailedAlertsFromDatabaseState by looking up each type in
 * the scope with getInstance and casting the result.
 */
package com.stepstone.base.core.alertsmanagement.service.state.sync;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadFailedAlertsFromDatabaseState__MemberInjector implements MemberInjector<SCReadFailedAlertsFromDatabaseState> {
  @Override
  public void inject(SCReadFailedAlertsFromDatabaseState target, Scope scope) {
    // Assigns directly because the target fields are package-private and this class is in the same
    // package.
    target.alertDatabaseTaskFactory = (com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory)scope.getInstance(com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory.class);
    target.alertMapper = (com.stepstone.base.data.mapper.SCAlertMapper)scope.getInstance(com.stepstone.base.data.mapper.SCAlertMapper.class);
  }
}
