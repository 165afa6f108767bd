/*
 * A Toothpick factory that builds a new SCFormValidator, with no dependencies, on each
 * createInstance call. getTargetScope hands back the given scope unchanged and every annotation
 * flag is false, so no scope or singleton binding is declared.
 */
package com.stepstone.feature.zenteto.common.validation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFormValidator__Factory implements Factory<SCFormValidator> {
  @Override
  public SCFormValidator createInstance(Scope scope) {
    return new SCFormValidator();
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
  public boolean hasScopeAnnotation() {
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
}
