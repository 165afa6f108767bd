/*
 * Creates an SCConnectedAccountsActivity with its no-argument constructor and then fills its
 * injected fields through the paired member injector, using the caller's scope. All flag methods
 * return false, so no single activity instance is kept.
 */
package com.stepstone.feature.login.presentation.connectedaccounts.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCConnectedAccountsActivity__Factory implements Factory<com.stepstone.feature.login.presentation.connectedaccounts.view.SCConnectedAccountsActivity> {
  /**
   * The member injector is created once per factory and reused for every activity this factory
   * builds.
   */
  private MemberInjector<com.stepstone.feature.login.presentation.connectedaccounts.view.SCConnectedAccountsActivity> memberInjector = new com.stepstone.feature.login.presentation.connectedaccounts.view.SCConnectedAccountsActivity__MemberInjector();

  @Override
  public com.stepstone.feature.login.presentation.connectedaccounts.view.SCConnectedAccountsActivity createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The activity has no constructor dependencies; everything it needs arrives through field
    // injection on the next step.
    com.stepstone.feature.login.presentation.connectedaccounts.view.SCConnectedAccountsActivity sCConnectedAccountsActivity = new com.stepstone.feature.login.presentation.connectedaccounts.view.SCConnectedAccountsActivity();
    // Injection must follow construction, because the injector writes into fields of an existing
    // object.
    memberInjector.inject(sCConnectedAccountsActivity, targetScope);
    return sCConnectedAccountsActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used as is for field injection.
    return scope;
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
