/*
 * Builds an AlreadyAppliedJobActivityResultDispatcher for a Toothpick scope using its no-argument
 * constructor. Every caching flag reports false, so the scope keeps no instance and calls
 * createInstance again on each lookup.
 */
package com.stepstone.base.core.singlelisting.presentation.strategy.activityresult;

import toothpick.Factory;
import toothpick.Scope;

public final class AlreadyAppliedJobActivityResultDispatcher__Factory implements Factory<AlreadyAppliedJobActivityResultDispatcher> {
  @Override
  public AlreadyAppliedJobActivityResultDispatcher createInstance(Scope scope) {
    // Nothing is taken from the scope, because the constructor needs no arguments.
    AlreadyAppliedJobActivityResultDispatcher target = new AlreadyAppliedJobActivityResultDispatcher();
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
