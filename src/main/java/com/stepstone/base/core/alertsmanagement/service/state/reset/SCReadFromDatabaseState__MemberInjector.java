/*
 * Sets the alert database task factory field of SCReadFromDatabaseState to the
 * SCAlertDatabaseTaskFactory instance that the given scope resolves.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadFromDatabaseState__MemberInjector
  implements MemberInjector<SCReadFromDatabaseState>
{

  @Override public void inject(SCReadFromDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
  }
}
