/*
 * Toothpick factory for NotificationTransferObjectFactory that creates it by constructor
 * injection, resolving an SCAlertValueProvider and an SCRecentSearchAlertFilterMapper from the
 * given scope.
 */
package com.stepstone.base.common.model.factory;

import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.util.SCAlertValueProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationTransferObjectFactory__Factory implements Factory<NotificationTransferObjectFactory> {
  @Override public NotificationTransferObjectFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Argument order must match the constructor's parameter order, and no member injector is
    // applied after construction.
    NotificationTransferObjectFactory instance = new NotificationTransferObjectFactory(targetScope.getInstance(SCAlertValueProvider.class),targetScope.getInstance(SCRecentSearchAlertFilterMapper.class));
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag here is false, so no singleton, scope or releasable annotation is reported and the
   * instance is built in the requesting scope.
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
