/*
 * Creates SCGoogleSignInFactory for Toothpick, passing it the Application resolved from the
 * requesting scope. It is unscoped and not a singleton, so each lookup gets a fresh instance,
 * including the lookup made while building SCGoogleAuthenticator.
 */
package com.stepstone.base.core.assistedlogin.presentation.google;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGoogleSignInFactory__Factory implements Factory<SCGoogleSignInFactory> {
  @Override
  public SCGoogleSignInFactory createInstance(Scope scope) {
    // The Application comes from getTargetScope, which here is simply the caller's scope.
    Application application = getTargetScope(scope).getInstance(Application.class);
    return new SCGoogleSignInFactory(application);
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
