/*
 * Toothpick factory that creates SCMailboxIntentProvider from the Application, an activity
 * resolver utility and an Android objects factory, all taken from the root scope.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMailboxIntentProvider__Factory implements Factory<com.stepstone.base.util.SCMailboxIntentProvider> {

  @Override
  public com.stepstone.base.util.SCMailboxIntentProvider createInstance(Scope scope) {
    // Resolving against the root scope means all three dependencies must be bound there, and the
    // single instance is kept at application level.
    scope = getTargetScope(scope);
    return new com.stepstone.base.util.SCMailboxIntentProvider(
    scope.getInstance(android.app.Application.class), 
    scope.getInstance(com.stepstone.base.util.SCActivityResolverUtil.class), 
    scope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class));
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
