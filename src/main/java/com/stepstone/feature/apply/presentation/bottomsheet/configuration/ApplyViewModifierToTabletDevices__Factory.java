/*
 * Provides one ApplyViewModifierToTabletDevices per root scope, built with no dependencies, so
 * every child scope shares the same instance.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.configuration;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyViewModifierToTabletDevices__Factory implements Factory<ApplyViewModifierToTabletDevices> {
  @Override
  public ApplyViewModifierToTabletDevices createInstance(Scope scope) {
    ApplyViewModifierToTabletDevices target = new ApplyViewModifierToTabletDevices();
    return target;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    // Binding the instance to the root rather than to the asking scope keeps it alive as long as
    // the root and stops each child scope from creating its own copy.
    return scope.getRootScope();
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
    return true;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
