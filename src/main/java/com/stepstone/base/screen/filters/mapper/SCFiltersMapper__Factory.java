/*
 * Tells Toothpick how to build SCFiltersMapper: createInstance calls the no-argument constructor
 * and ignores the scope it is given, so each call returns a new mapper. Every annotation flag
 * returns false, so the mapper is tied to no scope and is neither singleton nor releasable.
 */
package com.stepstone.base.screen.filters.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFiltersMapper__Factory implements Factory<com.stepstone.base.screen.filters.mapper.SCFiltersMapper> {
  @Override public com.stepstone.base.screen.filters.mapper.SCFiltersMapper createInstance(Scope targetScope) {
    return new com.stepstone.base.screen.filters.mapper.SCFiltersMapper();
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
