/*
 * Assigns the database helper of an SCGetAlertFromDatabaseStep from the given scope, giving call()
 * its access to the alert DAO.
 */
package com.stepstone.base.util.fcm.multipleoffers.step;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCGetAlertFromDatabaseStep__MemberInjector implements MemberInjector<SCGetAlertFromDatabaseStep> {
  @Override public void inject(SCGetAlertFromDatabaseStep target, Scope scope) {
    target.databaseHelper = scope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class);
  }
}
