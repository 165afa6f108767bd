/*
 * Supplies Toothpick with SCRefreshOAuthTokensHandler instances. It looks up the request executor
 * provider, the refresh token executor and the action callbacks in the requesting scope, then
 * hands them to the constructor in that order. Because every flag returns false, no instance is
 * cached or tied to a particular scope.
 */
package com.stepstone.base.network.manager.oauth;

import com.stepstone.base.network.manager.SCRequestExecutorProvider;

import app.callbacks.ActionCallbacks;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCRefreshOAuthTokensHandler__Factory implements Factory<SCRefreshOAuthTokensHandler> {

  @SuppressWarnings("unchecked")
  @Override
  public SCRefreshOAuthTokensHandler createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
    SCRequestExecutorProvider requestExecutorProvider = targetScope.getInstance(SCRequestExecutorProvider.class);
    SCRefreshTokenExecutor refreshTokenExecutor = targetScope.getInstance(SCRefreshTokenExecutor.class);
    ActionCallbacks actionCallbacks = targetScope.getInstance(ActionCallbacks.class);
    // The handler class is generic, and the diamond lets Java infer its type argument for the raw
    // return type.
    return new SCRefreshOAuthTokensHandler<>(requestExecutorProvider, refreshTokenExecutor, actionCallbacks);
      }

  @Override
  public Scope getTargetScope(Scope scope) {
        return scope;
      }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
  
}
