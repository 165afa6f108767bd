/*
 * Tells Toothpick how to build SCListingFactory as a root-scope singleton. Its one ListingMapper
 * dependency is passed straight to the constructor.
 */
package com.stepstone.base.db.model.factory;

import com.stepstone.base.data.mapper.ListingMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingFactory__Factory implements Factory<SCListingFactory> {
  @Override
  public SCListingFactory createInstance(Scope scope) {
    // The mapper is resolved from the root scope, not the caller's scope. It must therefore be
    // bound at root level, because a binding made only in a child scope is not visible from the
    // root.
    Scope targetScope = getTargetScope(scope);
    ListingMapper listingMapper = targetScope.getInstance(ListingMapper.class);
    return new SCListingFactory(listingMapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
