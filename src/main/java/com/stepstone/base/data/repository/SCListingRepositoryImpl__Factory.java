/*
 * Creates SCListingRepositoryImpl from SearchRepository, ListingLocalRepository, ListingMapper and
 * AppPreferences, looked up in the requesting scope. Every flag is false and getTargetScope hands
 * the scope back unchanged. Each request therefore yields a new instance built from that scope's
 * bindings.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.data.mapper.ListingMapper;

import repository.ListingLocalRepository;
import repository.AppPreferences;
import repository.SearchRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCListingRepositoryImpl__Factory implements Factory<SCListingRepositoryImpl> {
  @Override
  public SCListingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SearchRepository and ListingLocalRepository are requested by interface, so which
    // implementation arrives depends on the bindings visible from the scope, not on this factory.
    SearchRepository param0 = targetScope.getInstance(SearchRepository.class);
    ListingLocalRepository param1 = targetScope.getInstance(ListingLocalRepository.class);
    ListingMapper param2 = targetScope.getInstance(ListingMapper.class);
    AppPreferences param3 = targetScope.getInstance(AppPreferences.class);
    return new SCListingRepositoryImpl(param0,param1,param2,param3);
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
