/*
 * Builds the root scoped SCOrmLiteHelper singleton for Toothpick from the Application, the
 * database location provider and SCDatabaseUpgradeHelper.
 */
package com.stepstone.base.db;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOrmLiteHelper__Factory implements Factory<SCOrmLiteHelper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCOrmLiteHelper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application contextInstance = targetScope.getInstance(Application.class);
    DatabaseLocationProvider databaseLocationProviderInstance = targetScope.getInstance(DatabaseLocationProvider.class);
    // All three come from the root scope, so this upgrade helper is the same instance that other
    // code registers upgrade versions on.
    SCDatabaseUpgradeHelper upgradeHelperInstance = targetScope.getInstance(SCDatabaseUpgradeHelper.class);
    return new SCOrmLiteHelper(contextInstance, databaseLocationProviderInstance, upgradeHelperInstance);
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
    // One helper is kept in the root scope, and SCDatabaseHelper__Factory reuses it rather than
    // creating another.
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
