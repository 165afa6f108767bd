/*
 * Builds a fresh SCLegacyAlertDatabaseTaskFactory with its no-argument constructor on every call,
 * and no member injection runs. The target scope is the requesting scope, and all five annotation
 * flags are false. Instances are therefore neither cached nor tied to any scope.
 */
package com.stepstone.base.service.alert.db.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLegacyAlertDatabaseTaskFactory__Factory implements Factory<SCLegacyAlertDatabaseTaskFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public SCLegacyAlertDatabaseTaskFactory createInstance(Scope scope) {
    return new SCLegacyAlertDatabaseTaskFactory();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
