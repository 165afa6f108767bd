/*
 * Supplies the one SCMultipleOffersNotificationObjectsProvider held in the root scope. It has no
 * dependencies, so creation is a plain constructor call. With the singleton and scope flags true,
 * Toothpick builds it once and gives the same instance to every requester, including the
 * SCMultipleOffersNotificationUtil factory.
 */
package com.stepstone.base.util.fcm.multipleoffers;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMultipleOffersNotificationObjectsProvider__Factory
    implements Factory<SCMultipleOffersNotificationObjectsProvider> {
  @Override @SuppressWarnings("unchecked")
  public SCMultipleOffersNotificationObjectsProvider createInstance(Scope scope) {
    return new SCMultipleOffersNotificationObjectsProvider();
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

  /**
   * Resolving from the root keeps a single shared instance, whichever child scope asks.
   */
  @Override public Scope getTargetScope(Scope scope) {
    Scope targetScope = scope.getRootScope();
    return targetScope;
  }
}
