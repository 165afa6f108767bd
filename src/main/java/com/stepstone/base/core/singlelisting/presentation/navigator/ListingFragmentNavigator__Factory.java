/*
 * Provides the ListingFragmentNavigator, built from the Activity, a Google API availability
 * checker, intent factories for the listing and login screens, and the listing model mapper. The
 * target is the nearest enclosing scope annotated with ScreenScope, and because the scope and
 * singleton flags are set, Toothpick keeps one navigator per such scope.
 */
package com.stepstone.base.core.singlelisting.presentation.navigator;

import android.app.Activity;

import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import navigation.ListingScreenIntentFactory;
import navigation.LoginScreenIntentFactory;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingFragmentNavigator__Factory implements Factory<ListingFragmentNavigator> {
  @Override
  public ListingFragmentNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Activity is resolved in the ScreenScope, so the navigator holds whichever Activity that
    // scope makes available.
    Activity activity = targetScope.getInstance(Activity.class);
    SCGoogleApiAvailability sCGoogleApiAvailability = targetScope.getInstance(SCGoogleApiAvailability.class);
    ListingScreenIntentFactory listingScreenIntentFactory = targetScope.getInstance(ListingScreenIntentFactory.class);
    LoginScreenIntentFactory loginScreenIntentFactory = targetScope.getInstance(LoginScreenIntentFactory.class);
    SCListingModelMapper sCListingModelMapper = targetScope.getInstance(SCListingModelMapper.class);
    return new ListingFragmentNavigator(activity, sCGoogleApiAvailability, listingScreenIntentFactory, loginScreenIntentFactory, sCListingModelMapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // If there is no enclosing ScreenScope, the lookup fails rather than falling back to the
    // caller's scope or the root.
    return scope.getParentScope(ScreenScope.class);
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

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
