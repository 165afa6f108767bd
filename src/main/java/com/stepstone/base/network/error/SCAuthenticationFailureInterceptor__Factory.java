/*
 * Builds an SCAuthenticationFailureInterceptor for Toothpick. It resolves an SCSessionUtil and
 * then an SCLogOutUseCase from the caller's scope, in that order, and passes them to the
 * constructor. SCTokenRefreshBadRequestResultInterceptor__Factory uses the same two dependencies,
 * so both interceptors work on whatever session and logout instances the scope supplies.
 */
package com.stepstone.base.network.error;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAuthenticationFailureInterceptor__Factory implements Factory<SCAuthenticationFailureInterceptor> {
  @SuppressWarnings("unchecked")
  @Override public SCAuthenticationFailureInterceptor createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // Arguments must match the constructor's parameter order, session utility first and logout use
    // case second.
    com.stepstone.base.util.SCSessionUtil sessionUtil = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    com.stepstone.base.domain.interactor.SCLogOutUseCase logOutUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCLogOutUseCase.class);
    return new SCAuthenticationFailureInterceptor(sessionUtil, logOutUseCase);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
