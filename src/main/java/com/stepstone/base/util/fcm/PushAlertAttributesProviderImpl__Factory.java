/*
 * Builds PushAlertAttributesProviderImpl for Toothpick from a Map and a
 * PushNotificationTitleProvider, both resolved from the requesting scope. No annotation flag is
 * set, so each injection yields a new provider.
 */
package com.stepstone.base.util.fcm;

import java.util.Map;

import toothpick.Factory;
import toothpick.Scope;

public final class PushAlertAttributesProviderImpl__Factory implements Factory<PushAlertAttributesProviderImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public PushAlertAttributesProviderImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Map.class is an interface and is requested as a raw type, so this lookup relies on a binding
    // for it in the scope, and its key and value types are not checked here, which the unchecked
    // suppression above covers.
    Map param1 = targetScope.getInstance(Map.class);
    PushNotificationTitleProvider param2 = targetScope.getInstance(PushNotificationTitleProvider.class);
    return new PushAlertAttributesProviderImpl(param1
        , param2
    );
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
