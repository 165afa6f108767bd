/*
 * Supplies Toothpick with one root scoped database helper built from SCOrmLiteHelper and the date
 * provider.
 */
package com.stepstone.base.db;

import com.stepstone.base.core.common.os.SCDateProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDatabaseHelper__Factory implements Factory<SCDatabaseHelper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCDatabaseHelper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // On first use, asking for SCOrmLiteHelper runs SCOrmLiteHelper__Factory in the same root
    // scope. That factory in turn pulls the location provider and SCDatabaseUpgradeHelper, so the
    // whole chain is built once and then reused.
    SCOrmLiteHelper helperInstance = targetScope.getInstance(SCOrmLiteHelper.class);
    SCDateProvider dateProviderInstance = targetScope.getInstance(SCDateProvider.class);
    return new SCDatabaseHelper(helperInstance, dateProviderInstance);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
  public boolean hasScopeAnnotation() {
    return true;
  }
}
