/*
 * Builds an SCEditCoverLetterPresenter from the apply tracker and the listing callbacks. Every
 * flag is false, so each injection gets a new, unscoped presenter.
 */
package com.stepstone.feature.apply.presentation.coverletter.presenter;

import app.flow.ListingCallbacks;
import app.flow.ApplyTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class SCEditCoverLetterPresenter__Factory implements Factory<SCEditCoverLetterPresenter> {
  @Override
  public SCEditCoverLetterPresenter createInstance(Scope scope) {
    // Dependencies come straight from the requesting scope, so the presenter sees whatever tracker
    // and callbacks that scope binds.
    Scope targetScope = getTargetScope(scope);
    ApplyTracker scApplyTracker = targetScope.getInstance(ApplyTracker.class);
    ListingCallbacks listingCallbacks = targetScope.getInstance(ListingCallbacks.class);
    return new SCEditCoverLetterPresenter(scApplyTracker, listingCallbacks);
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
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
