/*
 * Toothpick member injector that fills the four dependency fields of SCMarkCreationSuccessfulState
 * from the scope it is given. Each field is set by its own type lookup in that scope, so the order
 * of the assignments carries no meaning.
 */
package com.stepstone.base.service.favourite.state.create;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkCreationSuccessfulState__MemberInjector implements MemberInjector<SCMarkCreationSuccessfulState> {
  @Override public void inject(SCMarkCreationSuccessfulState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(AppPreferences.class);
    target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
    target.favouriteChangeEventUtil = scope.getInstance(SCFavouriteChangeEventUtil.class);
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
  }
}
