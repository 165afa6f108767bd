/*
 * Builds an SCDateDialogViewModel for Toothpick from the one SCTimeUtil it needs, resolved from
 * the scope that asked for it. Every annotation flag returns false, so nothing is scoped or
 * cached, and each request produces a new view model.
 */
package com.stepstone.base.common.component.dialog;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCDateDialogViewModel__Factory implements Factory<com.stepstone.base.common.component.dialog.SCDateDialogViewModel> {
  @Override
  public com.stepstone.base.common.component.dialog.SCDateDialogViewModel createInstance(Scope scope) {
    // The target scope is the requesting scope itself, so the time util is looked up from wherever
    // the view model is requested.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.SCTimeUtil scObserver24UTimeUtil = targetScope.getInstance(com.stepstone.base.util.SCTimeUtil.class);
    return new com.stepstone.base.common.component.dialog.SCDateDialogViewModel(scObserver24UTimeUtil
        );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
