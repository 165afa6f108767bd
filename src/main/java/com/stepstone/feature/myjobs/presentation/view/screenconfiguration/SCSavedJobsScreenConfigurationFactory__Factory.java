/*
 * Builds the saved-jobs screen configuration factory for Toothpick, and its only dependency is a
 * listing model mapper resolved from the nearest ScreenScope ancestor. The factory reports a scope
 * annotation but no singleton annotation. It is therefore bound to the screen scope without being
 * marked for caching there.
 */
package com.stepstone.feature.myjobs.presentation.view.screenconfiguration;

import com.stepstone.base.domain.model.mapper.SCListingModelMapper;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCSavedJobsScreenConfigurationFactory__Factory implements Factory<SCSavedJobsScreenConfigurationFactory> {
  @Override
  public SCSavedJobsScreenConfigurationFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCListingModelMapper listingModelMapper = targetScope.getInstance(SCListingModelMapper.class);
    return new SCSavedJobsScreenConfigurationFactory(listingModelMapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Looking in the ScreenScope ancestor means the mapper comes from the screen's scope even if
    // the request comes from a child scope.
    return scope.getParentScope(ScreenScope.class);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
