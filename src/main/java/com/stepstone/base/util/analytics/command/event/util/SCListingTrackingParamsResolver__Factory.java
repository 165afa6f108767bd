/*
 * Builds SCListingTrackingParamsResolver for Toothpick from a ListingMapper, an ApplyStatusMapper,
 * an SCListingDateCalculator and an SCUserProvider. Unlike the singleton factories around it,
 * every flag is false and the target scope is the caller's own. Toothpick therefore does not cache
 * the resolver, and its dependencies may come from bindings in a child scope.
 */
package com.stepstone.base.util.analytics.command.event.util;

import com.stepstone.base.data.mapper.ApplyStatusMapper;
import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.util.SCListingDateCalculator;
import com.stepstone.base.util.SCUserProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingTrackingParamsResolver__Factory implements Factory<SCListingTrackingParamsResolver> {
  @Override
  public SCListingTrackingParamsResolver createInstance(Scope scope) {
    // targetScope is the scope passed in, so each dependency is looked up there first and then in
    // its parents.
    Scope targetScope = getTargetScope(scope);
    ListingMapper listingMapper = targetScope.getInstance(ListingMapper.class);
    ApplyStatusMapper applyStatusMapper = targetScope.getInstance(ApplyStatusMapper.class);
    SCListingDateCalculator listingDateCalculator = targetScope.getInstance(SCListingDateCalculator.class);
    SCUserProvider userProvider = targetScope.getInstance(SCUserProvider.class);
    // The arguments must stay in this order to match the constructor's parameter list.
    return new SCListingTrackingParamsResolver(listingMapper, applyStatusMapper, listingDateCalculator, userProvider);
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope unchanged keeps the resolver tied to whatever scope requested
    // it.
    return scope;
  }
}
