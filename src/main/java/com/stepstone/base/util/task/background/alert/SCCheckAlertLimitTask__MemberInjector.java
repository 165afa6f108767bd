/*
 * Injects SCCheckAlertLimitTask by first running the SCDatabaseTask injector chain, then setting
 * configRepository from the same scope.
 */
package com.stepstone.base.util.task.background.alert;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.SCDatabaseTask__MemberInjector;

import repository.ConfigRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCCheckAlertLimitTask__MemberInjector implements MemberInjector<SCCheckAlertLimitTask> {
  private MemberInjector<SCDatabaseTask> superMemberInjector = new SCDatabaseTask__MemberInjector();

  @Override public void inject(SCCheckAlertLimitTask target, Scope scope) {
    // Both databaseHelper and configRepository must be set before doInBackground runs, as
    // isAlertLimitReached reads them.
    superMemberInjector.inject(target, scope);
    target.configRepository = (ConfigRepository) scope.getInstance(repository.ConfigRepository.class);
  }
}
