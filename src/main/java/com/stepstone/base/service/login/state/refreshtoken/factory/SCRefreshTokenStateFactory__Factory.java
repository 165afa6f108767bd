/*
 * Supplies Toothpick with SCRefreshTokenStateFactory, which needs no constructor arguments and no
 * field injection. The scope and singleton flags, with the root target scope, mark it as one
 * shared instance at the root.
 */
package com.stepstone.base.service.login.state.refreshtoken.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRefreshTokenStateFactory__Factory implements Factory<SCRefreshTokenStateFactory> {
  @Override
  public SCRefreshTokenStateFactory createInstance(Scope scope) {
    // The scope argument goes unused because nothing has to be resolved.
    return new SCRefreshTokenStateFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return (scope.getRootScope());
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
  public boolean hasProvidesReleasableAnnotation() {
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
