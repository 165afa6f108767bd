/*
 * Toothpick factory for SCAlertDatabaseTaskFactory, which has no dependencies and is built with
 * its no-arg constructor. The singleton and scope flags are true and getTargetScope returns the
 * root scope, so one shared instance lives in the root scope rather than one per child scope.
 */
package com.stepstone.base.core.alertsmanagement.service.db.factory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class SCAlertDatabaseTaskFactory__Factory implements Factory<com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory> {

  @Override public com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory createInstance(Scope scope) {
    com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory target = new com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory();
    return target;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
