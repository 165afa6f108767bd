/*
 * Builds SCActivityLifecycleExecutionDelay from the Application and the SCAndroidObjectsFactory
 * that the root scope provides, whichever scope made the request.
 */
package com.stepstone.base.app.lifecycle;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCActivityLifecycleExecutionDelay (the tree held none): resolves the constructor's arguments in order from the root scope, so the one instance is shared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SCActivityLifecycleExecutionDelay__Factory implements Factory<SCActivityLifecycleExecutionDelay> {
  @Override
  @SuppressWarnings("unchecked")
  public SCActivityLifecycleExecutionDelay createInstance(Scope scope) {
      // Both dependencies come from the root scope, never from the child scope that asked, so
      // bindings that exist only in a child scope are never used here.
      Scope targetScope = getTargetScope(scope);
      android.app.Application builtInstance0 = (android.app.Application) targetScope.getInstance(android.app.Application.class);
      com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory builtInstance1 = (com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory) targetScope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
      // Arguments go in constructor order: the application first, the objects factory second.
      return new SCActivityLifecycleExecutionDelay(builtInstance0,builtInstance1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
      return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
      // It is not releasable, so the instance lives as long as the root scope.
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
