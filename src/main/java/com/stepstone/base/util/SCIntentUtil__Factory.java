/*
 * Builds the SCIntentUtil singleton: the Application, SCMarketUtil and the Android objects factory
 * are resolved from the root scope and passed to the constructor in that order. With
 * getTargetScope returning the root and the singleton and scope flags true, the one instance is
 * shared by all scopes, so each dependency must be bound at the root.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCIntentUtil__Factory implements Factory<com.stepstone.base.util.SCIntentUtil> {
  @Override
  public com.stepstone.base.util.SCIntentUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.util.SCMarketUtil SCMarketUtil = targetScope.getInstance(com.stepstone.base.util.SCMarketUtil.class);
    com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory androidObjectsFactory = targetScope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    return new com.stepstone.base.util.SCIntentUtil(application, SCMarketUtil, androidObjectsFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
