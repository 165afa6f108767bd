/*
 * Toothpick member injector that sets SCLoadCriterionFromDatabaseState.databaseHelper from the
 * scope's SCDatabaseHelper, the source of the DAO that onEnter queries.
 */
package com.stepstone.base.common.content.state;

import com.stepstone.base.db.SCDatabaseHelper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadCriterionFromDatabaseState__MemberInjector implements MemberInjector<SCLoadCriterionFromDatabaseState> {
  @Override public void inject(SCLoadCriterionFromDatabaseState target, Scope scope) {
    target.databaseHelper = scope.getInstance(SCDatabaseHelper.class);
  }
}
