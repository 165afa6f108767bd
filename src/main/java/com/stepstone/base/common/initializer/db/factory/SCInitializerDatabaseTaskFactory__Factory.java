/*
 * Tells Toothpick how to supply SCInitializerDatabaseTaskFactory. createInstance calls the
 * no-argument constructor and injects no members. The flag methods report the type as scoped and
 * singleton and bind it to the root scope, so Toothpick keeps one instance for the whole scope
 * tree.
 */
package com.stepstone.base.common.initializer.db.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCInitializerDatabaseTaskFactory__Factory implements Factory<com.stepstone.base.common.initializer.db.factory.SCInitializerDatabaseTaskFactory> {
  @Override
  public com.stepstone.base.common.initializer.db.factory.SCInitializerDatabaseTaskFactory createInstance(
      Scope scope) {
    // No member injector runs because the class declares no injected fields.
    com.stepstone.base.common.initializer.db.factory.SCInitializerDatabaseTaskFactory sCInitializerDatabaseTaskFactory = new com.stepstone.base.common.initializer.db.factory.SCInitializerDatabaseTaskFactory();
    return sCInitializerDatabaseTaskFactory;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the root scope instead of the asking scope means that every child scope shares the
    // one cached instance.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
