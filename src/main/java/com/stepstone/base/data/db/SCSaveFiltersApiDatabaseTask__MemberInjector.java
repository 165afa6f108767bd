/*
 * Toothpick member injector for SCSaveFiltersApiDatabaseTask. It runs the SCDatabaseTask injector
 * for the inherited members first, then fills preferencesRepository and localeUtil from the scope
 * it was given.
 */
package com.stepstone.base.data.db;

import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.SCDatabaseTask__MemberInjector;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSaveFiltersApiDatabaseTask__MemberInjector implements MemberInjector<SCSaveFiltersApiDatabaseTask> {
  private MemberInjector<SCDatabaseTask> superMemberInjector = new SCDatabaseTask__MemberInjector();

  @Override public void inject(SCSaveFiltersApiDatabaseTask target, Scope scope) {
    // The superclass members must be set before the subclass fields, and both steps use the same
    // scope.
    superMemberInjector.inject(target, scope);
    target.preferencesRepository = scope.getInstance(AppPreferences.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
  }
}
