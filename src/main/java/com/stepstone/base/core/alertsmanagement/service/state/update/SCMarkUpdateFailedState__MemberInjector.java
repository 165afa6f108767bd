/*
 * Sets the database task factory field of SCMarkUpdateFailedState by type lookup in the scope.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkUpdateFailedState__MemberInjector implements MemberInjector<SCMarkUpdateFailedState> {
  @Override
  public void inject(SCMarkUpdateFailedState target, Scope scope) {
    // The cast narrows the result of getInstance to the field type; the assignment is direct
    // because the field is package-private.
    target.alertDatabaseTaskFactory = (com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory)scope.getInstance(com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory.class);
  }
}
