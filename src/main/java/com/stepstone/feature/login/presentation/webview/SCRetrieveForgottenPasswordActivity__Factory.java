/*
 * Creates SCRetrieveForgottenPasswordActivity objects for Toothpick. It builds the activity with
 * its no-argument constructor, then injects its fields through a
 * SCRetrieveForgottenPasswordActivity__MemberInjector that lives as long as the factory.
 * getTargetScope returns the incoming scope, and all five annotation flags return false, so each
 * call produces a new, freshly injected activity.
 */
package com.stepstone.feature.login.presentation.webview;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRetrieveForgottenPasswordActivity__Factory implements Factory<SCRetrieveForgottenPasswordActivity> {
  private MemberInjector<SCRetrieveForgottenPasswordActivity> memberInjector = new com.stepstone.feature.login.presentation.webview.SCRetrieveForgottenPasswordActivity__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public SCRetrieveForgottenPasswordActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRetrieveForgottenPasswordActivity sCRetrieveForgottenPasswordActivity = new SCRetrieveForgottenPasswordActivity();
    // Fields are set only after the constructor returns, so they are still null during
    // construction.
    memberInjector.inject(sCRetrieveForgottenPasswordActivity, targetScope);
    return sCRetrieveForgottenPasswordActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
