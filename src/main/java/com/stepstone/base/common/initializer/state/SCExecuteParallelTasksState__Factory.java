/*
 * Toothpick factory for SCExecuteParallelTasksState: createInstance builds the object with its
 * no-argument constructor, then passes it to the paired member injector with the target scope so
 * its injected fields are filled before it is returned.
 */
package com.stepstone.base.common.initializer.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCExecuteParallelTasksState__Factory implements Factory<SCExecuteParallelTasksState> {
  private MemberInjector<SCExecuteParallelTasksState> memberInjector =
      new SCExecuteParallelTasksState__MemberInjector();

  @Override public SCExecuteParallelTasksState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCExecuteParallelTasksState scExecuteParallelTasksState = new SCExecuteParallelTasksState();
    memberInjector.inject(scExecuteParallelTasksState, targetScope);
    return scExecuteParallelTasksState;
  }

  /**
   * All five annotation queries return false, so Toothpick treats this binding as neither a
   * singleton nor tied to a scope.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
