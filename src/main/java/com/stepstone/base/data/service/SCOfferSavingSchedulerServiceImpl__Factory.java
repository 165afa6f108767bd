/*
 * Supplies Toothpick with the offer saving scheduler service. It resolves the Application, the
 * favourites service connector factory, the database helper and the listing mapper from the root
 * scope. Because the singleton and scope flags are set, the root scope holds one shared instance.
 * The database helper it receives is the root scope singleton built by SCDatabaseHelper__Factory.
 */
package com.stepstone.base.data.service;

import android.app.Application;

import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.service.favourite.factory.SCFavouritesServiceConnectorFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOfferSavingSchedulerServiceImpl__Factory implements Factory<SCOfferSavingSchedulerServiceImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCOfferSavingSchedulerServiceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application applicationInstance = targetScope.getInstance(Application.class);
    SCFavouritesServiceConnectorFactory sCFavouritesServiceConnectorFactoryInstance = targetScope.getInstance(SCFavouritesServiceConnectorFactory.class);
    SCDatabaseHelper sCDatabaseHelperInstance = targetScope.getInstance(SCDatabaseHelper.class);
    ListingMapper listingMapperInstance = targetScope.getInstance(ListingMapper.class);
    // The arguments are passed positionally, so their order has to match the constructor's
    // parameter list.
    return new SCOfferSavingSchedulerServiceImpl(applicationInstance, sCFavouritesServiceConnectorFactoryInstance, sCDatabaseHelperInstance, listingMapperInstance);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
