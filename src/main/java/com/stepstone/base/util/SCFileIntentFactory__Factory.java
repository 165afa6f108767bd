/*
 * Supplies SCFileIntentFactory by resolving the Android objects factory, the BuildInfo and the
 * Application and passing them to the constructor in that order. getTargetScope returns the
 * requesting scope and every flag is false, so the dependencies come from that scope or its
 * parents and a new instance is built on each request.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileIntentFactory__Factory implements Factory<com.stepstone.base.util.SCFileIntentFactory> {
  @Override
  public com.stepstone.base.util.SCFileIntentFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory androidObjectsFactory = targetScope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    com.stepstone.base.app.BuildInfo buildInfo = targetScope.getInstance(com.stepstone.base.app.BuildInfo.class);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    return new com.stepstone.base.util.SCFileIntentFactory(androidObjectsFactory, buildInfo, application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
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
}
