/*
 * Supplies the ListingActivityScreenConfigurationFactory to Toothpick; it needs no dependencies,
 * and the flags mark it as a singleton held in the root scope.
 */
package com.stepstone.feature.listingscreen.presentation.listing.screenconfiguration;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingActivityScreenConfigurationFactory__Factory implements Factory<ListingActivityScreenConfigurationFactory> {

  @Override
  public ListingActivityScreenConfigurationFactory createInstance(Scope scope) {
    // No scope lookups are made, so the target scope only decides where the single instance is
    // cached, not what it is built from.
    return new ListingActivityScreenConfigurationFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
