/*
 * Tells Toothpick how to build SCFilterSectionUtil with its no-argument constructor, held as one
 * shared instance in the root scope.
 */
package com.stepstone.base.db.model.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFilterSectionUtil__Factory implements Factory<SCFilterSectionUtil> {
  @Override
  public SCFilterSectionUtil createInstance(Scope scope) {
    return new SCFilterSectionUtil();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Reporting true makes Toothpick reuse the first instance it builds instead of creating one
    // per request.
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
