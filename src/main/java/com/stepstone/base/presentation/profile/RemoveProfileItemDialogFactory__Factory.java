/*
 * Toothpick factory for RemoveProfileItemDialogFactory, which needs no dependencies and is marked
 * as a singleton.
 */
package com.stepstone.base.presentation.profile;

import toothpick.Factory;
import toothpick.Scope;

public final class RemoveProfileItemDialogFactory__Factory implements Factory<RemoveProfileItemDialogFactory> {
  @Override
  public RemoveProfileItemDialogFactory createInstance(Scope scope) {
    return new RemoveProfileItemDialogFactory();
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // A singleton flag together with a scope annotation and the root scope as target means one
    // instance is kept in the root scope and shared below it.
    return true;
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
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
