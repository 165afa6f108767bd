/*
 * Toothpick factory that builds an SCRequestFiltersTask with its no-argument constructor and then
 * fills its injected field through the matching member injector, using the scope it was given.
 */
package com.stepstone.base.common.initializer.state.task.filters;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestFiltersTask__Factory implements Factory<SCRequestFiltersTask> {
  private MemberInjector<SCRequestFiltersTask> memberInjector = new SCRequestFiltersTask__MemberInjector();

  @Override public SCRequestFiltersTask createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRequestFiltersTask instance = new SCRequestFiltersTask();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  /**
   * Returning the given scope unchanged means the task is built in whichever scope asks for it.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag here is false, so the factory reports no singleton, scope or releasable annotation
   * for the task.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
