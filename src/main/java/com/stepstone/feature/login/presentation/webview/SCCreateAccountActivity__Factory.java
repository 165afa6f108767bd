/*
 * Creates SCCreateAccountActivity objects for Toothpick. It calls the no-argument constructor,
 * then fills the @Inject fields through a SCCreateAccountActivity__MemberInjector kept for the
 * factory's lifetime. getTargetScope returns the given scope, and all annotation flags return
 * false, so no instance is cached.
 */
package com.stepstone.feature.login.presentation.webview;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateAccountActivity__Factory implements Factory<SCCreateAccountActivity> {
  private MemberInjector<SCCreateAccountActivity> memberInjector = new com.stepstone.feature.login.presentation.webview.SCCreateAccountActivity__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public SCCreateAccountActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCCreateAccountActivity sCCreateAccountActivity = new SCCreateAccountActivity();
    // Injection happens only after construction, so the activity's constructor cannot use
    // createAccountPageView or webViewUtil.
    memberInjector.inject(sCCreateAccountActivity, targetScope);
    return sCCreateAccountActivity;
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
