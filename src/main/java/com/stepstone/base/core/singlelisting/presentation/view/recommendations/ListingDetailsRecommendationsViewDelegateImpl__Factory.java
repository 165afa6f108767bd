/*
 * Builds a ListingDetailsRecommendationsViewDelegateImpl from three scope-resolved dependencies:
 * feature flags, the listing fragment navigator and a view util. They are looked up one after
 * another from the scope that getTargetScope returns, which is the caller's own, and then passed
 * to the constructor in the same order. With all caching flags false, every lookup yields a new
 * delegate.
 */
package com.stepstone.base.core.singlelisting.presentation.view.recommendations;

import com.stepstone.base.core.singlelisting.presentation.navigator.ListingFragmentNavigator;
import com.stepstone.base.util.SCViewUtil;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingDetailsRecommendationsViewDelegateImpl__Factory implements Factory<ListingDetailsRecommendationsViewDelegateImpl> {
  @Override
  public ListingDetailsRecommendationsViewDelegateImpl createInstance(Scope scope) {
    FeatureFlags featureFlags = getTargetScope(scope).getInstance(FeatureFlags.class);
    ListingFragmentNavigator listingFragmentNavigator = getTargetScope(scope).getInstance(ListingFragmentNavigator.class);
    SCViewUtil sCViewUtil = getTargetScope(scope).getInstance(SCViewUtil.class);
    // Argument order must match the constructor's parameter order: flags, then navigator, then
    // view util.
    ListingDetailsRecommendationsViewDelegateImpl target = new ListingDetailsRecommendationsViewDelegateImpl(featureFlags, listingFragmentNavigator, sCViewUtil);
    return target;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
