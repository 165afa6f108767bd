/*
 * Fills all seven injected fields of SCCreateLocalFavouriteInDatabaseState from the given scope,
 * one lookup per field.
 */
package com.stepstone.base.service.favourite.state.create;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.db.model.factory.SCFavouriteFactory;
import com.stepstone.base.domain.interactor.SCPersistListingUseCase;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateLocalFavouriteInDatabaseState__MemberInjector implements MemberInjector<SCCreateLocalFavouriteInDatabaseState> {
  @Override
  public void inject(SCCreateLocalFavouriteInDatabaseState target, Scope scope) {
    // Supplies the country that onEnter passes to the insert task.
    target.preferencesRepository = scope.getInstance(AppPreferences.class);
    // The task factory is root-scoped, so the same instance comes back whichever scope is passed.
    target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
    target.favouriteFactory = scope.getInstance(SCFavouriteFactory.class);
    target.favouriteChangeEventUtil = scope.getInstance(SCFavouriteChangeEventUtil.class);
    // The persist use case and listing mapper are extra to the logged-in state's injector;
    // onResult needs both to save the listing.
    target.persistListingUseCase = scope.getInstance(SCPersistListingUseCase.class);
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
    target.listingMapper = scope.getInstance(ListingMapper.class);
  }
}
