/*
 * Provides one app-wide AlertListRepositoryImpl. createInstance fetches an SCDatabaseHelper and an
 * AlertListMapper from the root scope and passes both to the constructor. With the root as target
 * and the singleton and scope flags true, Toothpick builds it once and keeps it in the root.
 */
package com.stepstone.feature.alerts.data.repository;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.feature.alerts.data.mapper.AlertListMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertListRepositoryImpl__Factory implements Factory<AlertListRepositoryImpl> {
  @Override public AlertListRepositoryImpl createInstance(Scope scope) {
    // Because the target is the root, these lookups never see bindings made only in child scopes.
    Scope targetScope = getTargetScope(scope);
    SCDatabaseHelper sCDatabaseHelper = targetScope.getInstance(SCDatabaseHelper.class);
    AlertListMapper alertListMapper = targetScope.getInstance(AlertListMapper.class);
    return new AlertListRepositoryImpl(sCDatabaseHelper, alertListMapper);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
