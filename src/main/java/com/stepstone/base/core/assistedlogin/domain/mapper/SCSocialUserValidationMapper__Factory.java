/*
 * Supplies Toothpick with SCSocialUserValidationMapper instances. They are built with no
 * dependencies and flagged as both scoped and singleton.
 */
package com.stepstone.base.core.assistedlogin.domain.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSocialUserValidationMapper__Factory implements Factory<SCSocialUserValidationMapper> {
  @Override
  public SCSocialUserValidationMapper createInstance(Scope scope) {
    return new SCSocialUserValidationMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Whatever scope makes the request, this returns the root scope. The one cached mapper
    // therefore lives there and is shared by the child scopes below it.
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
