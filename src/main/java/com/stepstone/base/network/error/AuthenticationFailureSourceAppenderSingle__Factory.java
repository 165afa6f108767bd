/*
 * Builds an AuthenticationFailureSourceAppenderSingle for Toothpick from an
 * AuthenticationFailureTrackingInfoAppender resolved in the caller's scope. It matches the
 * Observable and Completable factories step for step, and nothing is cached.
 */
package com.stepstone.base.network.error;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthenticationFailureSourceAppenderSingle__Factory implements Factory<AuthenticationFailureSourceAppenderSingle> {
  @SuppressWarnings("unchecked")
  @Override public AuthenticationFailureSourceAppenderSingle createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    AuthenticationFailureTrackingInfoAppender authenticationFailureTrackingInfoAppender = targetScope.getInstance(AuthenticationFailureTrackingInfoAppender.class);
    // The diamond leaves the type argument to inference against the raw return type declared for
    // createInstance.
    return new AuthenticationFailureSourceAppenderSingle<>(authenticationFailureTrackingInfoAppender);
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
