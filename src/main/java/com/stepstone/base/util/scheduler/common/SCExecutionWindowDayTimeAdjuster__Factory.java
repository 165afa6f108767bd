/*
 * Creates SCExecutionWindowDayTimeAdjuster for Toothpick with its no-argument constructor. It has
 * no dependencies, and because the root target scope and singleton flag are set, one instance is
 * created on the first request and shared by all scopes.
 */
package com.stepstone.base.util.scheduler.common;

import toothpick.Factory;
import toothpick.Scope;

public final class SCExecutionWindowDayTimeAdjuster__Factory implements Factory<SCExecutionWindowDayTimeAdjuster> {
  @Override
  @SuppressWarnings("unchecked")
  public SCExecutionWindowDayTimeAdjuster createInstance(Scope scope) {
    return new SCExecutionWindowDayTimeAdjuster();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
