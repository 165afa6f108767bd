/*
 * Fills SCGetFavouritesCountTask from a Toothpick scope, delegating inherited fields to the
 * SCDatabaseTask injector before setting AppPreferences.
 */
package com.stepstone.base.util.task;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.SCDatabaseTask__MemberInjector;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCGetFavouritesCountTask__MemberInjector implements MemberInjector<SCGetFavouritesCountTask> {
  private MemberInjector<SCDatabaseTask> superMemberInjector = new SCDatabaseTask__MemberInjector();

  @Override public void inject(SCGetFavouritesCountTask target, Scope scope) {
    // Without this call databaseHelper and uiSchedulersTransformer would stay null, because this
    // injector sets only its own field.
    superMemberInjector.inject(target, scope);
    target.preferencesRepository = (AppPreferences) scope.getInstance(repository.AppPreferences.class);
  }
}
