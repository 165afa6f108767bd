/*
 * Builds the saved-jobs navigator for the Toothpick injector from an activity, a listing-screen
 * intent factory, a login-screen intent factory and a listing model mapper, passed to the
 * constructor in that order. The singleton and scope flags are both true, so Toothpick keeps one
 * navigator in the enclosing ScreenScope and returns that same one to later requests there.
 */
package com.stepstone.feature.myjobs.presentation.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;

import app.scope2.ScreenScope;

import navigation.ListingScreenIntentFactory;
import navigation.LoginScreenIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCSavedJobsNavigator__Factory implements Factory<SCSavedJobsNavigator> {
  @Override
  public SCSavedJobsNavigator createInstance(Scope scope) {
    // Resolution starts at the nearest ScreenScope ancestor rather than the requesting scope, so
    // the activity and factories come from the screen's scope even when the request arrives from a
    // narrower child scope.
    Scope targetScope = getTargetScope(scope);
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    ListingScreenIntentFactory listingScreenIntentFactory = targetScope.getInstance(ListingScreenIntentFactory.class);
    LoginScreenIntentFactory loginScreenIntentFactory = targetScope.getInstance(LoginScreenIntentFactory.class);
    SCListingModelMapper listingModelMapper = targetScope.getInstance(SCListingModelMapper.class);
    return new SCSavedJobsNavigator(activity, listingScreenIntentFactory, loginScreenIntentFactory, listingModelMapper);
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
