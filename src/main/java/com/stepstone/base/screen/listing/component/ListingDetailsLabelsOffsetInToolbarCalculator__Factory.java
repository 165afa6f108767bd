/*
 * Tells Toothpick how to build ListingDetailsLabelsOffsetInToolbarCalculator: createInstance
 * resolves its one dependency, SCViewUtil, and passes it to the constructor, giving a new
 * calculator per call. All annotation flags return false, so no scope, singleton or releasable
 * handling applies.
 */
package com.stepstone.base.screen.listing.component;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingDetailsLabelsOffsetInToolbarCalculator__Factory implements Factory<com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator> {
  @Override public com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator createInstance(
      Scope targetScope) {
    // getTargetScope returns its argument, so SCViewUtil comes from the very scope passed to
    // createInstance.
    com.stepstone.base.util.SCViewUtil scViewUtil = getTargetScope(targetScope).getInstance(com.stepstone.base.util.SCViewUtil.class);
    return new com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator(scViewUtil);
  }

  @Override public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
