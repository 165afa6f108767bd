/*
 * Creates the SCFirebaseMessageHandlerProvider with its PushAlertAttributesProviderFactory
 * resolved from the root scope. The singleton and scope flags both return true, so Toothpick keeps
 * one provider in the root scope and hands it to later requests from any child scope.
 */
package com.stepstone.base.util.fcm.messagehandler;

import com.stepstone.base.util.fcm.PushAlertAttributesProviderFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFirebaseMessageHandlerProvider__Factory implements Factory<SCFirebaseMessageHandlerProvider> {
  @Override @SuppressWarnings("unchecked")
  public SCFirebaseMessageHandlerProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PushAlertAttributesProviderFactory pushAlertAttributesProviderFactory = targetScope.getInstance(PushAlertAttributesProviderFactory.class);
    return new SCFirebaseMessageHandlerProvider(pushAlertAttributesProviderFactory);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Switching to the root scope means that any child scope's own binding of
    // PushAlertAttributesProviderFactory is never used here.
    Scope targetScope = scope.getRootScope();
    return targetScope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
