/*
 * Sets the single database task factory field of SCMarkCreationFailedState from the scope, so that
 * onEnter can build the update task once injection has run.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkCreationFailedState__MemberInjector implements MemberInjector<SCMarkCreationFailedState> {
  @Override
  public void inject(SCMarkCreationFailedState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory.class);
  }
}
