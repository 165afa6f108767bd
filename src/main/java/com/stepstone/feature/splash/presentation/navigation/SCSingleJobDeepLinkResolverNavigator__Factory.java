/*
 * Builds the navigator that handles a single-job deep link, using Toothpick. createInstance first
 * picks the target scope, which is the nearest scope annotated with ScreenScope, starting from the
 * caller's scope. From that scope it takes the activity, two intent factories, the apply-now
 * navigator and a listing fragment factory, and passes them to the constructor in that order. The
 * flag methods tell Toothpick that the class is scoped and a singleton, so one navigator is shared
 * within each screen scope.
 */
package com.stepstone.feature.splash.presentation.navigation;

import com.stepstone.base.common.activity.SCActivity;

import app.scope2.ScreenScope;

import navigation.ApplyNowActivityNavigator;
import navigation.HomeIntentFactory;
import navigation.ListingScreenIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

import fragment.factory.ListingFragmentFactory;

public final class SCSingleJobDeepLinkResolverNavigator__Factory implements Factory<SCSingleJobDeepLinkResolverNavigator> {
  @Override
  public SCSingleJobDeepLinkResolverNavigator createInstance(Scope scope) {
    // Lookups go through the screen scope rather than the scope passed in, so every dependency and
    // the cached navigator belong to that screen.
    Scope targetScope = getTargetScope(scope);
    SCActivity scActivity = targetScope.getInstance(SCActivity.class);
    ListingScreenIntentFactory listingScreenIntentFactory = targetScope.getInstance(ListingScreenIntentFactory.class);
    ApplyNowActivityNavigator applyNowActivityNavigator = targetScope.getInstance(ApplyNowActivityNavigator.class);
    ListingFragmentFactory listingFragmentFactory = targetScope.getInstance(ListingFragmentFactory.class);
    HomeIntentFactory homeIntentFactory = targetScope.getInstance(HomeIntentFactory.class);
    return new SCSingleJobDeepLinkResolverNavigator(scActivity, listingScreenIntentFactory, applyNowActivityNavigator, listingFragmentFactory, homeIntentFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ScreenScope.class);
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
