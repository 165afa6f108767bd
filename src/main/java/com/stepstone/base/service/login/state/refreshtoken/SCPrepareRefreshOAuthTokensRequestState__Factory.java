/*
 * Creates SCPrepareRefreshOAuthTokensRequestState by calling its no-argument constructor, then
 * letting the member injector set its fields from the caller's scope. All flags are false and the
 * target scope is the incoming one, so the class is unscoped and each lookup gets a new instance.
 */
package com.stepstone.base.service.login.state.refreshtoken;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCPrepareRefreshOAuthTokensRequestState__Factory implements Factory<SCPrepareRefreshOAuthTokensRequestState> {
  /**
   * A single injector is created with the factory and reused for every instance it builds.
   */
  private MemberInjector<SCPrepareRefreshOAuthTokensRequestState> memberInjector = new SCPrepareRefreshOAuthTokensRequestState__MemberInjector();

  @Override
  public SCPrepareRefreshOAuthTokensRequestState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCPrepareRefreshOAuthTokensRequestState scPrepareRefreshOAuthTokensRequestState = new SCPrepareRefreshOAuthTokensRequestState();
    memberInjector.inject(scPrepareRefreshOAuthTokensRequestState, targetScope);
    return scPrepareRefreshOAuthTokensRequestState;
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
