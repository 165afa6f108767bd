/*
 * Generated Toothpick member injector that fills the injected field of the locale criteria task.
 * It delegates to the base task's injector first, then resolves AppPreferences from the given
 * scope.
 */
package com.stepstone.base.screen.search.fragment.db;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector for class: com.stepstone.base.screen.search.fragment.db.SCLoadCriteriaFromDatabaseForCurrentLocalesTask
 *
 */
@SuppressWarnings("unchecked")
public final class SCLoadCriteriaFromDatabaseForCurrentLocalesTask__MemberInjector implements MemberInjector<SCLoadCriteriaFromDatabaseForCurrentLocalesTask> {
  /**
   * Handles the fields declared on SCDatabaseTask, which this class inherits.
   */
  private MemberInjector<com.stepstone.base.util.task.background.SCDatabaseTask> superMemberInjector = new com.stepstone.base.util.task.background.SCDatabaseTask__MemberInjector();

  @Override
  public void inject(SCLoadCriteriaFromDatabaseForCurrentLocalesTask target, Scope scope) {
    // Inherited fields are injected before the subclass field, so base-class state is in place
    // first.
    this.superMemberInjector.inject(target, scope);
    target.preferencesRepository = scope.getInstance(repository.AppPreferences.class);
  }
}
