/*
 * Builds SCSocialLoginViewAuthenticatorImpl for Toothpick by pairing a Facebook authenticator with
 * a Google authenticator, both resolved from the requesting scope. Asking for these concrete types
 * sets off their factories, which in turn pull in SCFacebookFactory, the Application and
 * SCGoogleSignInFactory. Those factories carry no scope or singleton flags, so each request builds
 * the whole chain anew.
 */
package com.stepstone.base.core.assistedlogin.presentation.sociallogin;

import com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookAuthenticator;
import com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleAuthenticator;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSocialLoginViewAuthenticatorImpl__Factory implements Factory<SCSocialLoginViewAuthenticatorImpl> {
  @Override
  public SCSocialLoginViewAuthenticatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFacebookAuthenticator facebookAuthenticator = targetScope.getInstance(SCFacebookAuthenticator.class);
    SCGoogleAuthenticator googleAuthenticator = targetScope.getInstance(SCGoogleAuthenticator.class);
    // Facebook is passed before Google to match the order of the constructor's parameters.
    return new SCSocialLoginViewAuthenticatorImpl(facebookAuthenticator, googleAuthenticator);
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
