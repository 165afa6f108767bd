/*
 * Creates SCSendRefreshTokenRequestState for Toothpick: it constructs the object with no
 * arguments, then injects its fields from the incoming scope through the shared member injector.
 * No scope or singleton flag is set, so nothing is cached and every request yields a new state
 * object.
 */
package com.stepstone.base.service.login.state.refreshtoken;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSendRefreshTokenRequestState__Factory implements Factory<SCSendRefreshTokenRequestState> {
  private MemberInjector<SCSendRefreshTokenRequestState> memberInjector = new SCSendRefreshTokenRequestState__MemberInjector();

  @Override
  public SCSendRefreshTokenRequestState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSendRefreshTokenRequestState scSendRefreshTokenRequestState = new SCSendRefreshTokenRequestState();
    // Skipping this step would return an object whose networkRequestManager is never set.
    memberInjector.inject(scSendRefreshTokenRequestState, targetScope);
    return scSendRefreshTokenRequestState;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return (scope);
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
