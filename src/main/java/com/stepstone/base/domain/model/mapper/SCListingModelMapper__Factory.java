/*
 * Builds SCListingModelMapper as a singleton held in Toothpick's root scope. createInstance first
 * moves to that root scope and then resolves AppPreferences, SCFavouriteFactory and
 * FavouriteMapper there, in the order of the constructor's parameters.
 */
package com.stepstone.base.domain.model.mapper;

import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingModelMapper__Factory implements Factory<SCListingModelMapper> {
  @SuppressWarnings("unchecked")
  @Override public SCListingModelMapper createInstance(Scope scope) {
    // Every lookup below goes through the root scope, so a binding made only in a child scope is
    // ignored, even when the request comes from that child.
    final Scope targetScope = getTargetScope(scope);
    AppPreferences appPreferences = targetScope.getInstance(AppPreferences.class);
    com.stepstone.base.db.model.factory.SCFavouriteFactory scFavouriteFactory = targetScope.getInstance(com.stepstone.base.db.model.factory.SCFavouriteFactory.class);
    com.stepstone.base.data.mapper.FavouriteMapper favouriteMapper = targetScope.getInstance(com.stepstone.base.data.mapper.FavouriteMapper.class);
    return new SCListingModelMapper(appPreferences, scFavouriteFactory, favouriteMapper);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Going to the root scope keeps the single shared instance from depending on any shorter-lived
    // child scope.
    return scope.getRootScope();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    // Both this flag and hasSingletonAnnotation return true, so Toothpick keeps one instance in
    // the target scope and does not build a new one per request.
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
