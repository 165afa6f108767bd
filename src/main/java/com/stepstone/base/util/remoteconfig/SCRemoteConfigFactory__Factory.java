/*
 * Supplies SCRemoteConfigFactory to Toothpick through its no-argument constructor, so it needs no
 * dependencies. The root target scope and singleton flag make the whole app share one instance,
 * and therefore one RemoteConfig.
 */
package com.stepstone.base.util.remoteconfig;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRemoteConfigFactory__Factory implements Factory<SCRemoteConfigFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRemoteConfigFactory createInstance(Scope scope) {
    return new SCRemoteConfigFactory();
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return true;
  }
}
