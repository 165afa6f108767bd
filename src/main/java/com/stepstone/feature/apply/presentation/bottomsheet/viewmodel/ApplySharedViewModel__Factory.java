/*
 * Creates an ApplySharedViewModel from the listing apply-status removal use case and the listing
 * callbacks. Every flag is false, so Toothpick builds a new instance on each request.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel;

import com.stepstone.feature.apply.domain.interactor.SCRemoveListingApplyStatusUseCase;

import app.flow.ListingCallbacks;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplySharedViewModel__Factory implements Factory<ApplySharedViewModel> {
  @Override
  public ApplySharedViewModel createInstance(Scope scope) {
    // Both lookups run against the caller's own scope. The two results go to the constructor in a
    // fixed order: use case first, callbacks second.
    Scope targetScope = getTargetScope(scope);
    SCRemoveListingApplyStatusUseCase scRemoveListingApplyStatusUseCase = targetScope.getInstance(SCRemoveListingApplyStatusUseCase.class);
    ListingCallbacks listingCallbacks = targetScope.getInstance(ListingCallbacks.class);
    return new ApplySharedViewModel(scRemoveListingApplyStatusUseCase, listingCallbacks);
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
