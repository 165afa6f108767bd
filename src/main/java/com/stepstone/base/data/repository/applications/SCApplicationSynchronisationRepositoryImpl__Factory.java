/*
 * Creates SCApplicationSynchronisationRepositoryImpl for Toothpick from the database helper, the
 * listing mapper and app preferences. Unlike the root-scoped repository factories, it targets the
 * scope passed in. It reports no singleton, scope or releasable annotation, so each request yields
 * a new repository instance.
 */
package com.stepstone.base.data.repository.applications;

import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.db.SCDatabaseHelper;

import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class SCApplicationSynchronisationRepositoryImpl__Factory implements Factory<SCApplicationSynchronisationRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCApplicationSynchronisationRepositoryImpl createInstance(Scope scope) {
    SCApplicationSynchronisationRepositoryImpl builtInstance;
    // Lookups use the caller's scope directly, which lets bindings from a child scope supply these
    // three dependencies.
    Scope targetScope = getTargetScope(scope);
      SCDatabaseHelper builtInstance0 = (SCDatabaseHelper) targetScope.getInstance(SCDatabaseHelper.class);
      ListingMapper builtInstance1 = (ListingMapper) targetScope.getInstance(ListingMapper.class);
      AppPreferences builtInstance2 = (AppPreferences) targetScope.getInstance(AppPreferences.class);
    // The order here differs from SCViewedJobsRepositoryImpl: database helper first, then mapper,
    // then preferences.
    builtInstance = new SCApplicationSynchronisationRepositoryImpl(builtInstance0,builtInstance1,builtInstance2);
    return builtInstance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
