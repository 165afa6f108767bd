/*
 * Toothpick member injector for SCUpdateAlertStatusInDatabaseState. It resolves the single @Inject
 * field, the database task factory, by type from the given scope and assigns it directly.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SCUpdateAlertStatusInDatabaseState__MemberInjector implements MemberInjector<SCUpdateAlertStatusInDatabaseState> {
  @Override public void inject(SCUpdateAlertStatusInDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
  }
}
