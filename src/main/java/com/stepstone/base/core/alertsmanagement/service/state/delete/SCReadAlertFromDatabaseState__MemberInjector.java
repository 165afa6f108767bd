/*
 * Sets the database task factory of SCReadAlertFromDatabaseState from the scope, with one
 * scope.getInstance lookup and a direct field write that needs the field to stay non-private.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Convert2Diamond")
public final class SCReadAlertFromDatabaseState__MemberInjector implements MemberInjector<SCReadAlertFromDatabaseState> {
  @Override public void inject(SCReadAlertFromDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
  }
}
