/*
 * Toothpick member injector for SCResetAlertJobCountDatabaseTask. It first runs the SCDatabaseTask
 * injector for the inherited fields, then sets the package-private dateProvider field from the
 * same scope, so the base-class members and the subclass field are filled in one pass.
 */
package com.stepstone.base.core.alertsmanagement.service.db;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.SCDatabaseTask__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCResetAlertJobCountDatabaseTask__MemberInjector implements MemberInjector<SCResetAlertJobCountDatabaseTask> {
  private MemberInjector<SCDatabaseTask> superMemberInjector = new SCDatabaseTask__MemberInjector();

  @Override public void inject(SCResetAlertJobCountDatabaseTask target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.dateProvider = scope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
  }

}
