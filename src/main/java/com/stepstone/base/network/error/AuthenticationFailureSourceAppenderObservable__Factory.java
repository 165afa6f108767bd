/*
 * Builds an AuthenticationFailureSourceAppenderObservable for Toothpick from an
 * AuthenticationFailureTrackingInfoAppender resolved in the caller's scope. It works like the
 * Completable and Single factories, with the same dependency and the same all-false flags.
 */
package com.stepstone.base.network.error;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthenticationFailureSourceAppenderObservable__Factory implements Factory<AuthenticationFailureSourceAppenderObservable> {
  @SuppressWarnings("unchecked")
  @Override public AuthenticationFailureSourceAppenderObservable createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    AuthenticationFailureTrackingInfoAppender authenticationFailureTrackingInfoAppender = targetScope.getInstance(AuthenticationFailureTrackingInfoAppender.class);
    // The diamond leaves the type argument to inference against the raw return type, which is why
    // the unchecked warning is suppressed above.
    return new AuthenticationFailureSourceAppenderObservable<>(authenticationFailureTrackingInfoAppender);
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
