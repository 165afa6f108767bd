/*
 * Builds an AuthenticationFailureTrackingInfoAppender for Toothpick with its no-argument
 * constructor. This appender is the shared dependency of the three
 * AuthenticationFailureSourceAppender factories, and because every flag is false, each lookup
 * creates a separate instance.
 */
package com.stepstone.base.network.error;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthenticationFailureTrackingInfoAppender__Factory implements Factory<AuthenticationFailureTrackingInfoAppender> {
  @SuppressWarnings("unchecked")
  @Override public AuthenticationFailureTrackingInfoAppender createInstance(Scope scope) {
    // The scope is not used, because the appender needs nothing injected.
    return new AuthenticationFailureTrackingInfoAppender();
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
