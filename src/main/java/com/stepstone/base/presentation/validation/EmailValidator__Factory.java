/*
 * Toothpick factory that creates an EmailValidator with its no-argument constructor and ignores
 * the scope it is given.
 */
package com.stepstone.base.presentation.validation;

import toothpick.Factory;
import toothpick.Scope;

public final class EmailValidator__Factory implements Factory<EmailValidator> {
  @Override
  public EmailValidator createInstance(Scope scope) {
    return new EmailValidator();
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Every flag is false, so the injector treats the validator as unscoped and not a singleton.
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
