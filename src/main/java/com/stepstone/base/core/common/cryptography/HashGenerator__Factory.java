/*
 * Creates HashGenerator with its no-argument constructor and no dependencies. All flags are false,
 * so each request gets a new instance in the caller's scope rather than a shared one.
 */
package com.stepstone.base.core.common.cryptography;

import toothpick.Factory;
import toothpick.Scope;

public final class HashGenerator__Factory implements Factory<HashGenerator> {
  @Override
  public HashGenerator createInstance(Scope scope) {
    return new HashGenerator();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Unlike the root-scoped factories, this one does not redirect to the root.
    return scope;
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
