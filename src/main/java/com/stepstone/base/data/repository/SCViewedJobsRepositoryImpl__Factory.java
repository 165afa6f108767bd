/*
 * Creates SCViewedJobsRepositoryImpl for Toothpick by looking up app preferences, the database
 * helper and two listing mappers in the root scope and handing them to its constructor.
 * getTargetScope returns the root scope and the singleton and scope flags are true, so one
 * instance is built there and shared. The releasable flags are false, so releasing a scope does
 * not discard that instance.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;

import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SCViewedJobsRepositoryImpl__Factory implements Factory<SCViewedJobsRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCViewedJobsRepositoryImpl createInstance(Scope scope) {
    SCViewedJobsRepositoryImpl builtInstance;
    Scope targetScope = getTargetScope(scope);
      AppPreferences builtInstance0 = (AppPreferences) targetScope.getInstance(AppPreferences.class);
      SCDatabaseHelper builtInstance1 = (SCDatabaseHelper) targetScope.getInstance(SCDatabaseHelper.class);
      ListingMapper builtInstance2 = (ListingMapper) targetScope.getInstance(ListingMapper.class);
      SCListingModelMapper builtInstance3 = (SCListingModelMapper) targetScope.getInstance(SCListingModelMapper.class);
    // Constructor order is preferences, database helper, ListingMapper, then SCListingModelMapper;
    // keep it aligned with the constructor if either changes.
    builtInstance = new SCViewedJobsRepositoryImpl(builtInstance0,builtInstance1,builtInstance2,builtInstance3);
    return builtInstance;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
