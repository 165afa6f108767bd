/*
 * Builds the one-click apply repository, whose constructor takes no arguments, and marks it as a
 * singleton kept in the root scope.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCOneClickApplyRepositoryImpl (the tree held none): resolves the constructor's arguments in order from the root scope, so the one instance is shared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SCOneClickApplyRepositoryImpl__Factory implements Factory<SCOneClickApplyRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCOneClickApplyRepositoryImpl createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);

      // No binding is needed to build it. The root target scope still matters, because it is where
      // the single instance is kept.
      return new SCOneClickApplyRepositoryImpl();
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
