/*
 * Creates a fresh ApplyFormsAnimatorProvider on every request, taking an ApplyButtonConfig and an
 * SCResourcesRepository from the scope that asked for it. No scope or singleton flag is set, so
 * nothing is cached and each caller gets its own animator provider.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.animator;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyFormsAnimatorProvider__Factory implements Factory<ApplyFormsAnimatorProvider> {
  @Override
  public ApplyFormsAnimatorProvider createInstance(Scope scope) {
    // The target scope is the requesting scope itself, so dependencies resolve from it and its
    // parents, and bindings installed in that scope are visible.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig param1 = (com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig) targetScope.getInstance(com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig.class);
    com.stepstone.base.core.common.data.SCResourcesRepository param2 = (com.stepstone.base.core.common.data.SCResourcesRepository) targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    // Arguments are passed in constructor order; if either lookup above throws, the constructor
    // never runs.
    ApplyFormsAnimatorProvider target = new ApplyFormsAnimatorProvider(param1, param2);
    return target;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
