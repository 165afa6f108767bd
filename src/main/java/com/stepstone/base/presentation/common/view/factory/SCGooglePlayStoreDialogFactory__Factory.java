/*
 * Toothpick factory that builds a new SCGooglePlayStoreDialogFactory from an SCIntentUtil resolved
 * in the scope it is called with.
 */
package com.stepstone.base.presentation.common.view.factory;

import com.stepstone.base.util.SCIntentUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGooglePlayStoreDialogFactory__Factory implements Factory<SCGooglePlayStoreDialogFactory> {
  @Override
  public SCGooglePlayStoreDialogFactory createInstance(Scope scope) {
    Scope toothpickregistrynode0 = getTargetScope(scope);
    // The dependency is resolved from the target scope, and getTargetScope below returns the
    // calling scope unchanged, so lookup starts where the request was made.
    Object param0 = (com.stepstone.base.util.SCIntentUtil) (toothpickregistrynode0.getInstance(com.stepstone.base.util.SCIntentUtil.class));
    return new SCGooglePlayStoreDialogFactory((com.stepstone.base.util.SCIntentUtil) param0);
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Every annotation flag is false, so the injector treats the type as unscoped and not a
    // singleton.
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
