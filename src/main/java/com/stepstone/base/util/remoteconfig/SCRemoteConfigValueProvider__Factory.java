/*
 * Builds the root-scoped SCRemoteConfigValueProvider singleton for Toothpick from the property
 * wrapper and the resources repository. Resolving the wrapper may first run its own factory, which
 * injects the shared SCRemoteConfigFactory, so the provider receives a wrapper whose field is
 * already filled.
 */
package com.stepstone.base.util.remoteconfig;

import com.stepstone.base.core.common.data.SCResourcesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRemoteConfigValueProvider__Factory implements Factory<SCRemoteConfigValueProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRemoteConfigValueProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Returns the same wrapper singleton that the other remote-config classes receive, since it is
    // kept in the root scope.
    SCRemoteConfigPropertyWrapper scRemoteConfigPropertyWrapper = targetScope.getInstance(SCRemoteConfigPropertyWrapper.class);
    SCResourcesRepository scResourcesRepository = targetScope.getInstance(SCResourcesRepository.class);
    return new SCRemoteConfigValueProvider(scRemoteConfigPropertyWrapper, scResourcesRepository);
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
