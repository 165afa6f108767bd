/*
 * Creates ListingLocalRepositoryImpl from four dependencies looked up in the scope passed in.
 * Every flag is false and getTargetScope returns that same scope unchanged. Each request therefore
 * yields a new instance, wired from the caller's scope rather than the root.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.db.SCDatabaseHelper;

import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ListingLocalRepositoryImpl__Factory implements Factory<ListingLocalRepositoryImpl> {
  @Override
  public ListingLocalRepositoryImpl createInstance(Scope scope) {
    // Lookups run in constructor-argument order, and if any of them throws, createInstance exits
    // before the constructor runs.
    Scope targetScope = getTargetScope(scope);
    SCDatabaseHelper param0 = targetScope.getInstance(SCDatabaseHelper.class);
    AppPreferences param1 = targetScope.getInstance(AppPreferences.class);
    ListingMapper param2 = targetScope.getInstance(ListingMapper.class);
    SCDateProvider param3 = targetScope.getInstance(SCDateProvider.class);
    return new ListingLocalRepositoryImpl(param0,param1,param2,param3);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    Scope toothpickRegistryPublicScope = scope;
    return toothpickRegistryPublicScope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Both scope and singleton are false, so Toothpick does not cache the result.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
