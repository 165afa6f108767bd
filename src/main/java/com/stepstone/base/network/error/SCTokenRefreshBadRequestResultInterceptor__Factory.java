/*
 * Builds an SCTokenRefreshBadRequestResultInterceptor for Toothpick. It resolves an SCSessionUtil
 * and an SCLogOutUseCase from the caller's scope and passes them, in that order, to the
 * constructor, mirroring SCAuthenticationFailureInterceptor__Factory. Every flag is false, so each
 * request builds a new interceptor.
 */
package com.stepstone.base.network.error;

import toothpick.Factory;
import toothpick.Scope;

public final class SCTokenRefreshBadRequestResultInterceptor__Factory implements Factory<SCTokenRefreshBadRequestResultInterceptor> {
  @SuppressWarnings("unchecked")
  @Override public SCTokenRefreshBadRequestResultInterceptor createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // Both lookups use the caller's scope unchanged, so either dependency can be overridden by a
    // child scope binding.
    com.stepstone.base.util.SCSessionUtil sessionUtil = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    com.stepstone.base.domain.interactor.SCLogOutUseCase logOutUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCLogOutUseCase.class);
    return new SCTokenRefreshBadRequestResultInterceptor(sessionUtil, logOutUseCase);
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
