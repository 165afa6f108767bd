/*
 * Builds the root-scoped singleton SCCryptographicTransformer from an SCDeviceIdGenerator and an
 * SCDeviceIdPersistence, both resolved from the root scope. SCSessionDataEncryptor__Factory in
 * this package requests it, so the same transformer instance serves that consumer.
 */
package com.stepstone.base.core.common.cryptography;

import com.stepstone.base.core.common.os.SCDeviceIdGenerator;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCryptographicTransformer__Factory implements Factory<SCCryptographicTransformer> {
  @Override
  public SCCryptographicTransformer createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Because lookup uses the root scope, both types must be available there.
    // SCDeviceIdPersistence is itself a root singleton.
    SCDeviceIdGenerator sCDeviceIdGenerator = targetScope.getInstance(SCDeviceIdGenerator.class);
    SCDeviceIdPersistence sCDeviceIdPersistence = targetScope.getInstance(SCDeviceIdPersistence.class);
    return new SCCryptographicTransformer(sCDeviceIdGenerator, sCDeviceIdPersistence);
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
