/*
 * Supplies Toothpick with JobTitleCache objects built by a no-argument constructor. Nothing is
 * injected into them, and with all flags false and no scope change, each request through this
 * factory gets its own fresh instance.
 */
package com.stepstone.feature.profile.data.repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class JobTitleCache__Factory implements Factory<JobTitleCache> {
  @Override
  public JobTitleCache createInstance(Scope scope) {
    return new JobTitleCache();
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
