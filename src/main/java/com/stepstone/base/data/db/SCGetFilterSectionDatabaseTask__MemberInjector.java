/*
 * Toothpick member injector for SCGetFilterSectionDatabaseTask. It fills the inherited fields
 * through the SCDatabaseTask injector first, then sets preferencesRepository and localeUtil from
 * the same scope.
 */
package com.stepstone.base.data.db;

import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.SCDatabaseTask__MemberInjector;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGetFilterSectionDatabaseTask__MemberInjector implements MemberInjector<SCGetFilterSectionDatabaseTask> {
  private MemberInjector<SCDatabaseTask> superMemberInjector = new SCDatabaseTask__MemberInjector();

  @Override public void inject(SCGetFilterSectionDatabaseTask target, Scope scope) {
    // Superclass members are injected before the subclass fields, so a target is fully populated
    // only once this method returns.
    superMemberInjector.inject(target, scope);
    target.preferencesRepository = scope.getInstance(AppPreferences.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
  }
}
