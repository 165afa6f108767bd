/*
 * Builds SCSessionDataEncryptor around the SCCryptographicTransformer, which is resolved from the
 * root scope. It marks the encryptor as a scoped singleton there.
 */
package com.stepstone.base.core.common.cryptography;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSessionDataEncryptor__Factory implements Factory<SCSessionDataEncryptor> {
  @Override
  public SCSessionDataEncryptor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Getting the transformer may trigger its own chain of SCDeviceIdGenerator and
    // SCDeviceIdPersistence. The first request builds that chain, and later ones reuse the root
    // singletons.
    SCCryptographicTransformer sCCryptographicTransformer = targetScope.getInstance(SCCryptographicTransformer.class);
    return new SCSessionDataEncryptor(sCCryptographicTransformer);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
