/*
 * Creates SCInetAddressUtilsHC4Wrapper with its no-argument constructor and looks nothing up in
 * the scope. Every flag is false and getTargetScope returns the scope it is given, so the type is
 * neither a singleton nor bound to a scope, and each createInstance call builds a new object.
 */
package com.stepstone.base.util.analytics.wrapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SCInetAddressUtilsHC4Wrapper__Factory implements Factory<com.stepstone.base.util.analytics.wrapper.SCInetAddressUtilsHC4Wrapper> {
  @Override
  public com.stepstone.base.util.analytics.wrapper.SCInetAddressUtilsHC4Wrapper createInstance(Scope scope) {
    return new com.stepstone.base.util.analytics.wrapper.SCInetAddressUtilsHC4Wrapper();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
