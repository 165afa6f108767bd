/*
 * Creates BuildConfigAccessor with its no-argument constructor, so it needs nothing from the
 * scope. The flags tell Toothpick to keep one instance in the root scope that getTargetScope
 * returns.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class BuildConfigAccessor__Factory implements Factory<BuildConfigAccessor> {
  @Override
  public BuildConfigAccessor createInstance(Scope scope) {
    return new BuildConfigAccessor();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    Scope toothpickRegistryPublicScope = scope;
    return toothpickRegistryPublicScope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Scope and singleton are true and releasable is false, so the cached instance is not dropped
   * when releasable singletons are released.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
