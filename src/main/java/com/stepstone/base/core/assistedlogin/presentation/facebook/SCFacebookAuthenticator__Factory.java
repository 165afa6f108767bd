/*
 * Builds SCFacebookAuthenticator for Toothpick by passing it an SCFacebookFactory. The factory
 * carries no scope or singleton flags, so each request yields a fresh authenticator.
 */
package com.stepstone.base.core.assistedlogin.presentation.facebook;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFacebookAuthenticator__Factory implements Factory<SCFacebookAuthenticator> {
  @Override
  public SCFacebookAuthenticator createInstance(Scope scope) {
    // The dependency is looked up through getTargetScope. It therefore comes from the same scope
    // the authenticator is bound to, which here is the caller's own scope.
    SCFacebookFactory factory = getTargetScope(scope).getInstance(SCFacebookFactory.class);
    return new SCFacebookAuthenticator(factory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
