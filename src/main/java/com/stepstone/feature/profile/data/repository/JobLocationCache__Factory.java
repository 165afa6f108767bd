/*
 * Creates JobLocationCache instances for Toothpick with a plain no-argument constructor and no
 * dependencies. Every annotation flag is false and the target scope is the caller's own. Each
 * resolution through this factory therefore yields a new, unscoped cache.
 */
package com.stepstone.feature.profile.data.repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class JobLocationCache__Factory implements Factory<JobLocationCache> {
  @Override
  public JobLocationCache createInstance(Scope scope) {
    return new JobLocationCache();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
    return false;
  }
}
