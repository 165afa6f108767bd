/*
 * Injects an SCDatabaseTask by chaining to the SCBackgroundTask injector, then setting
 * databaseHelper from the same scope.
 */
package com.stepstone.base.util.task.background;

import com.stepstone.base.db.SCDatabaseHelper;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCDatabaseTask__MemberInjector implements MemberInjector<SCDatabaseTask> {
  private MemberInjector<SCBackgroundTask> superMemberInjector = new SCBackgroundTask__MemberInjector();

  @Override public void inject(SCDatabaseTask target, Scope scope) {
    // Parent first; skipping it would leave uiSchedulersTransformer null and execute would throw.
    superMemberInjector.inject(target, scope);
    target.databaseHelper = (SCDatabaseHelper) scope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class);
  }
}
