/*
 * Creates LoggedInToSeeSalaryActivityResultDispatcher instances for Toothpick through the
 * no-argument constructor. No singleton, releasable or scope flag is set, so nothing is cached and
 * each injection point receives its own dispatcher.
 */
package com.stepstone.base.core.singlelisting.presentation.strategy.activityresult;

import toothpick.Factory;
import toothpick.Scope;

public final class LoggedInToSeeSalaryActivityResultDispatcher__Factory implements Factory<LoggedInToSeeSalaryActivityResultDispatcher> {
  @Override
  public LoggedInToSeeSalaryActivityResultDispatcher createInstance(Scope scope) {
    // The scope argument goes unused here because the dispatcher has no dependencies to resolve.
    LoggedInToSeeSalaryActivityResultDispatcher target = new LoggedInToSeeSalaryActivityResultDispatcher();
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
    return scope;
  }
}
