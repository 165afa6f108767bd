/*
 * Creates PushAlertAttributesProviderFactory for Toothpick, resolving a
 * PushNotificationTitleProvider from the requesting scope as its only constructor argument. This
 * factory's product is unscoped and rebuilt per injection, while the title provider it receives is
 * one whose own factory marks it as a root-scope singleton.
 */
package com.stepstone.base.util.fcm;

import toothpick.Factory;
import toothpick.Scope;

public final class PushAlertAttributesProviderFactory__Factory implements Factory<PushAlertAttributesProviderFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public PushAlertAttributesProviderFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PushNotificationTitleProvider param1 = targetScope.getInstance(PushNotificationTitleProvider.class);
    return new PushAlertAttributesProviderFactory(param1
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
