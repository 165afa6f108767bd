/*
 * Toothpick member injector for SCLoadOffersFromDatabaseState: inject fills its preferences,
 * database helper and schedulers transformer from the scope, the three dependencies that onEnter
 * and queryOffers use.
 */
package com.stepstone.base.common.content.state;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.util.rx.SchedulersTransformer;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadOffersFromDatabaseState__MemberInjector implements MemberInjector<SCLoadOffersFromDatabaseState> {
  @Override public void inject(SCLoadOffersFromDatabaseState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(AppPreferences.class);
    target.databaseHelper = scope.getInstance(SCDatabaseHelper.class);
    target.schedulersTransformer = scope.getInstance(SchedulersTransformer.class);
  }
}
