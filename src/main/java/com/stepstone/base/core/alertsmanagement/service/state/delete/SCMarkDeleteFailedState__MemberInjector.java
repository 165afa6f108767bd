/*
 * Sets the database task factory field of SCMarkDeleteFailedState from the scope by a direct
 * write, so that field must stay non-private and in this package.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Convert2Diamond")
public final class SCMarkDeleteFailedState__MemberInjector implements MemberInjector<SCMarkDeleteFailedState> {
  @Override public void inject(SCMarkDeleteFailedState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
  }
}
