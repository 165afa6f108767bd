/*
 * Builds a new SCFavouritesRemoveRepositoryImpl for each request from SCFavouritesBinderFactory
 * and AppPreferences. getTargetScope returns the scope it was given and every flag is false.
 * Nothing is cached, and the dependencies come from whichever scope asks.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.service.favourite.SCFavouritesBinderFactory;

import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCFavouritesRemoveRepositoryImpl__Factory implements Factory<SCFavouritesRemoveRepositoryImpl> {
  @Override
  public SCFavouritesRemoveRepositoryImpl createInstance(Scope scope) {
    // Because this is the caller's scope, a child scope that binds its own
    // SCFavouritesBinderFactory or AppPreferences supplies that binding here.
    Scope targetScope = getTargetScope(scope);
    SCFavouritesBinderFactory param0 = targetScope.getInstance(SCFavouritesBinderFactory.class);
    AppPreferences param1 = targetScope.getInstance(AppPreferences.class);
    return new SCFavouritesRemoveRepositoryImpl(param0,param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    Scope toothpickRegistryPublicScope = scope;
    return toothpickRegistryPublicScope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
