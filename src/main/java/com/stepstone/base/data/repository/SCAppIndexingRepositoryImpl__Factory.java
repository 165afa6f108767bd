/*
 * Creates SCAppIndexingRepositoryImpl from ConfigRepository, SCGoogleApiAvailability,
 * DeepLinkParser and SCAppIndexUtil. getTargetScope hands back the incoming scope and every flag
 * is false. Each request therefore gets a fresh instance whose dependencies come from that scope.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import repository.ConfigRepository;

import app.contracts.DeepLinkParser;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCAppIndexingRepositoryImpl__Factory implements Factory<SCAppIndexingRepositoryImpl> {
  @Override
  public SCAppIndexingRepositoryImpl createInstance(Scope scope) {
    // Unlike the root-scoped factories in this package, the target is the caller's own scope, so
    // bindings installed in a child scope can take part.
    Scope targetScope = getTargetScope(scope);
    ConfigRepository param0 = targetScope.getInstance(ConfigRepository.class);
    SCGoogleApiAvailability param1 = targetScope.getInstance(SCGoogleApiAvailability.class);
    DeepLinkParser param2 = targetScope.getInstance(DeepLinkParser.class);
    SCAppIndexUtil param3 = targetScope.getInstance(SCAppIndexUtil.class);
    return new SCAppIndexingRepositoryImpl(param0,param1,param2,param3);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    Scope toothpickRegistryPublicScope = scope;
    return toothpickRegistryPublicScope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Neither the scope nor the singleton flag is set, so nothing is stored between calls.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
