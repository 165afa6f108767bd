/*
 * Creates SCPersistOAuthTokensState in two steps: the no-argument constructor runs, then the
 * member injector fills its injected fields from the scope the request came from. Every flag is
 * false, so Toothpick treats the class as unscoped and builds a fresh object on each lookup.
 */
package com.stepstone.base.service.login.state.refreshtoken;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCPersistOAuthTokensState__Factory implements Factory<SCPersistOAuthTokensState> {
  private MemberInjector<SCPersistOAuthTokensState> memberInjector = new SCPersistOAuthTokensState__MemberInjector();

  @Override
  public SCPersistOAuthTokensState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCPersistOAuthTokensState scPersistOAuthTokensState = new SCPersistOAuthTokensState();
    // Injection has to follow construction, so the injected fields are still unset while the
    // constructor runs.
    memberInjector.inject(scPersistOAuthTokensState, targetScope);
    return scPersistOAuthTokensState;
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
