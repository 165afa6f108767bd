/*
 * Supplies SCJobApplicationStateDataProvider by resolving the resources repository and the
 * DateFormatter and passing them to the constructor in that order. getTargetScope returns the
 * requesting scope and every flag is false, so both dependencies come from that scope or its
 * parents and a new provider is created on each request.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCJobApplicationStateDataProvider__Factory implements Factory<com.stepstone.base.util.SCJobApplicationStateDataProvider> {
  @Override
  public com.stepstone.base.util.SCJobApplicationStateDataProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.common.data.SCResourcesRepository resourcesRepository = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    com.stepstone.base.util.DateFormatter dateFormatter = targetScope.getInstance(com.stepstone.base.util.DateFormatter.class);
    return new com.stepstone.base.util.SCJobApplicationStateDataProvider(resourcesRepository, dateFormatter);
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
