/*
 * Builds SCGoogleAuthenticator for Toothpick from two bindings fetched in the requesting scope:
 * the Application and an SCGoogleSignInFactory. No scope or singleton flag is set, so a new
 * authenticator is built on each request.
 */
package com.stepstone.base.core.assistedlogin.presentation.google;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGoogleAuthenticator__Factory implements Factory<SCGoogleAuthenticator> {
  @Override
  public SCGoogleAuthenticator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Application has to be bound in this scope or one of its parents for this lookup to succeed.
    Application application = targetScope.getInstance(Application.class);
    SCGoogleSignInFactory factory = targetScope.getInstance(SCGoogleSignInFactory.class);
    return new SCGoogleAuthenticator(application, factory);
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
