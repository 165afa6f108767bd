/*
 * Sets the database task factory field of SCReadAlertFromDatabaseState from the scope by type.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadAlertFromDatabaseState__MemberInjector implements MemberInjector<SCReadAlertFromDatabaseState> {
  @Override
  public void inject(SCReadAlertFromDatabaseState target, Scope scope) {
    // Assigned directly because the field is package-private in this package.
    target.alertDatabaseTaskFactory = (com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory)scope.getInstance(com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory.class);
  }
}
