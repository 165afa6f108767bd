/*
 * Builds SCMagicLinkViewModel for Toothpick from two dependencies, the listing details view and
 * the login event tracking repository. Both are looked up in the caller's scope. Every flag is
 * false, so each request makes a new view model.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel;

import repository.ListingDetailsView;

import tracking.LoginEventTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMagicLinkViewModel__Factory implements Factory<SCMagicLinkViewModel> {
  @Override
  public SCMagicLinkViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ListingDetailsView listingDetailsView = targetScope.getInstance(ListingDetailsView.class);
    LoginEventTrackingRepository loginEventTrackingRepository = targetScope.getInstance(LoginEventTrackingRepository.class);
    // Constructor arguments follow the lookups in the same order; adding a dependency requires
    // changes in both places.
    return new SCMagicLinkViewModel(listingDetailsView, loginEventTrackingRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No parent-scope redirection, so both dependencies must be reachable from the requesting
    // scope.
    return scope;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
