/*
 * Builds an AuthenticationFailureSourceAppenderCompletable for Toothpick. It resolves an
 * AuthenticationFailureTrackingInfoAppender from the caller's scope. Because
 * AuthenticationFailureTrackingInfoAppender__Factory sets no caching flags, each completable
 * normally gets its own new appender unless the scope binds one explicitly.
 */
package com.stepstone.base.network.error;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthenticationFailureSourceAppenderCompletable__Factory implements Factory<AuthenticationFailureSourceAppenderCompletable> {
  @SuppressWarnings("unchecked")
  @Override public AuthenticationFailureSourceAppenderCompletable createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // This lookup runs through the appender's own factory and creates a fresh, unscoped instance.
    AuthenticationFailureTrackingInfoAppender authenticationFailureTrackingInfoAppender = targetScope.getInstance(AuthenticationFailureTrackingInfoAppender.class);
    return new AuthenticationFailureSourceAppenderCompletable(authenticationFailureTrackingInfoAppender);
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
