/*
 * Creates SCApplicationLifecycleHandler with its no-argument constructor and reads nothing from
 * the scope; its root-scope singleton flags decide where Toothpick keeps the one handler.
 */
package com.stepstone.base.app.lifecycle;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCApplicationLifecycleHandler (the tree held none): resolves the constructor's arguments in order from the root scope, so the one instance is shared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SCApplicationLifecycleHandler__Factory implements Factory<SCApplicationLifecycleHandler> {
  @Override
  @SuppressWarnings("unchecked")
  public SCApplicationLifecycleHandler createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);

      return new SCApplicationLifecycleHandler();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
      // Any requesting scope maps to its root, so a child scope and the application receive the
      // same handler.
      return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
      // It is never releasable, so the handler is kept for the life of the root scope.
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
  public boolean hasProvidesReleasableAnnotation() {
      return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
      return true;
  }
}
