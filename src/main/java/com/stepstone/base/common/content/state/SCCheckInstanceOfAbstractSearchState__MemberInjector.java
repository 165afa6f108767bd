/*
 * Toothpick member injector for SCCheckInstanceOfAbstractSearchState: inject sets its
 * databaseHelper field to the SCDatabaseHelper instance that the given scope provides.
 */
package com.stepstone.base.common.content.state;

import com.stepstone.base.db.SCDatabaseHelper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckInstanceOfAbstractSearchState__MemberInjector implements MemberInjector<SCCheckInstanceOfAbstractSearchState> {
  @Override public void inject(SCCheckInstanceOfAbstractSearchState target, Scope scope) {
    target.databaseHelper = scope.getInstance(SCDatabaseHelper.class);
  }
}
