/*
 * Toothpick factory for SCInformAboutLogoutState: it creates the object with its no-argument
 * constructor and injects the toast util and listing actions contract. All annotation flags are
 * false and getTargetScope returns its argument, so each call yields a fresh, unscoped instance.
 */
package com.stepstone.base.service.favourite.state.logout;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCInformAboutLogoutState__Factory implements Factory<SCInformAboutLogoutState> {
  private MemberInjector<SCInformAboutLogoutState> memberInjector = new SCInformAboutLogoutState__MemberInjector();

  @Override
  public SCInformAboutLogoutState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCInformAboutLogoutState scInformAboutLogoutState = new SCInformAboutLogoutState();
    memberInjector.inject(scInformAboutLogoutState, targetScope);
    return scInformAboutLogoutState;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
