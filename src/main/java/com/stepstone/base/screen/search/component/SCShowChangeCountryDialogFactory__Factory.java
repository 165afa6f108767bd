/*
 * Builds SCShowChangeCountryDialogFactory by resolving ListingFragmentFactory from the calling
 * scope and passing it to the constructor. Every flag method answers false and the target scope is
 * the caller's own, so this factory asks Toothpick to keep no instance.
 */
package com.stepstone.base.screen.search.component;

import toothpick.Factory;
import toothpick.Scope;

import fragment.factory.ListingFragmentFactory;

public final class SCShowChangeCountryDialogFactory__Factory implements Factory<SCShowChangeCountryDialogFactory> {
  @Override
  public SCShowChangeCountryDialogFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ListingFragmentFactory must be bound in this scope or one of its ancestors for the lookup to
    // succeed.
    ListingFragmentFactory listingFragmentFactory = (targetScope.getInstance(ListingFragmentFactory.class));
    return new SCShowChangeCountryDialogFactory(listingFragmentFactory
    );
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
