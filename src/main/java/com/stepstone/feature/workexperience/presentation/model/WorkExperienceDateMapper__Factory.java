/*
 * Supplies Toothpick with a new WorkExperienceDateMapper built around a DateFormatter taken from
 * the requesting scope. Every annotation flag is false, so the mapper is unscoped and each
 * injection builds a fresh instance. The DateFormatter may still be shared if its own binding is
 * scoped.
 */
package com.stepstone.feature.workexperience.presentation.model;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class WorkExperienceDateMapper__Factory implements Factory<WorkExperienceDateMapper> {
  @Override
  public WorkExperienceDateMapper createInstance(Scope scope) {

    Scope currentScope = getTargetScope(scope);
    com.stepstone.base.util.DateFormatter dateFormatter = (com.stepstone.base.util.DateFormatter) currentScope.getInstance(com.stepstone.base.util.DateFormatter.class);
    return new WorkExperienceDateMapper(
       dateFormatter
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's own scope is used as-is, so the DateFormatter is resolved from it or its
    // ancestors.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
