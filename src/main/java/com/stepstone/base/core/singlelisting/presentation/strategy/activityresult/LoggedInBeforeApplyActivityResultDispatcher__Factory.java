/*
 * Supplies LoggedInBeforeApplyActivityResultDispatcher objects to a Toothpick scope.
 * createInstance calls the no-argument constructor, and because all five annotation checks return
 * false, the scope treats the type as unscoped and gets a fresh instance for each request.
 */
package com.stepstone.base.core.singlelisting.presentation.strategy.activityresult;

import toothpick.Factory;
import toothpick.Scope;

public final class LoggedInBeforeApplyActivityResultDispatcher__Factory implements Factory<LoggedInBeforeApplyActivityResultDispatcher> {
  @Override
  public LoggedInBeforeApplyActivityResultDispatcher createInstance(Scope scope) {
    LoggedInBeforeApplyActivityResultDispatcher target = new LoggedInBeforeApplyActivityResultDispatcher();
    return target;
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

  @Override
  public Scope getTargetScope(Scope scope) {
    // The passed scope is returned unchanged, since no scope annotation asks for a different one.
    return scope;
  }
}
