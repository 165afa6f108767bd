/*
 * Injects the database task factory into SCMarkCreationSuccessfulState from the scope; without it,
 * onEnter cannot build the update task.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkCreationSuccessfulState__MemberInjector implements MemberInjector<SCMarkCreationSuccessfulState> {
  @Override
  public void inject(SCMarkCreationSuccessfulState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory.class);
  }
}
