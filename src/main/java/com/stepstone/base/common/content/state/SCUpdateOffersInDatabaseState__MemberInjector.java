/*
 * Toothpick member injector for SCUpdateOffersInDatabaseState: inject sets the preferences,
 * listing factory, database helper and schedulers transformer from the given scope. These cover
 * the mapping, saving and threading that onEnter sets up.
 */
package com.stepstone.base.common.content.state;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.factory.SCListingFactory;
import com.stepstone.base.util.rx.SchedulersTransformer;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateOffersInDatabaseState__MemberInjector implements MemberInjector<SCUpdateOffersInDatabaseState> {
  @Override public void inject(SCUpdateOffersInDatabaseState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(AppPreferences.class);
    target.listingFactory = scope.getInstance(SCListingFactory.class);
    target.databaseHelper = scope.getInstance(SCDatabaseHelper.class);
    target.schedulersTransformer = scope.getInstance(SchedulersTransformer.class);
  }
}
