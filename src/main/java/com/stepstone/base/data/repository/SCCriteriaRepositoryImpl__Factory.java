/*
 * Creates SCCriteriaRepositoryImpl from SCDatabaseHelper, SCSearchCriteriaMapper and
 * AppPreferences, looked up in the root scope. The type is reported as a scoped singleton that is
 * not releasable. After the first createInstance, Toothpick can return the stored instance without
 * repeating these lookups.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.db.SCDatabaseHelper;

import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCCriteriaRepositoryImpl__Factory implements Factory<SCCriteriaRepositoryImpl> {
  @Override
  public SCCriteriaRepositoryImpl createInstance(Scope scope) {
    // The lookup order follows only this constructor: database helper, then mapper, then
    // preferences.
    Scope targetScope = getTargetScope(scope);
    SCDatabaseHelper param0 = targetScope.getInstance(SCDatabaseHelper.class);
    SCSearchCriteriaMapper param1 = targetScope.getInstance(SCSearchCriteriaMapper.class);
    AppPreferences param2 = targetScope.getInstance(AppPreferences.class);
    return new SCCriteriaRepositoryImpl(param0,param1,param2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    Scope toothpickRegistryPublicScope = scope;
    return toothpickRegistryPublicScope.getRootScope();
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
