/*
 * Creates an SCConnectedAccountsPresenter by resolving seven collaborators from the requesting
 * scope and passing them to its constructor. These include a ListingDetailsView, the login event
 * tracking repository, an assisted login repository, a session utility, feature flags, and
 * separate Facebook and Google authenticators. Each flag method returns false, so every request is
 * left to build a presenter in the caller's scope.
 */
package com.stepstone.feature.login.presentation.connectedaccounts.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCConnectedAccountsPresenter__Factory implements Factory<com.stepstone.feature.login.presentation.connectedaccounts.presenter.SCConnectedAccountsPresenter> {
  @Override
  public com.stepstone.feature.login.presentation.connectedaccounts.presenter.SCConnectedAccountsPresenter createInstance(
      Scope scope) {
    // Because getTargetScope returns its argument, the presenter sees the same bindings as the
    // scope that asked for it.
    Scope targetScope = getTargetScope(scope);
    // ListingDetailsView is requested as named; the presenter gets whatever that scope binds to
    // this type.
    repository.ListingDetailsView listingDetailsView = targetScope.getInstance(repository.ListingDetailsView.class);
    tracking.LoginEventTrackingRepository loginEventTrackingRepository = targetScope.getInstance(tracking.LoginEventTrackingRepository.class);
    repository.AssistedLoginRepository assistedLoginRepository = targetScope.getInstance(repository.AssistedLoginRepository.class);
    com.stepstone.base.util.SCSessionUtil sCSessionUtil = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    // Feature flags come from the app contracts package and are passed through unchanged.
    app.contracts.FeatureFlags featureFlags = targetScope.getInstance(app.contracts.FeatureFlags.class);
    // The Facebook and Google authenticators are distinct types, each resolved separately.
    com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookAuthenticator sCFacebookAuthenticator = targetScope.getInstance(com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookAuthenticator.class);
    com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleAuthenticator sCGoogleAuthenticator = targetScope.getInstance(com.stepstone.base.core.assistedlogin.presentation.google.SCGoogleAuthenticator.class);
    // The constructor takes the seven collaborators in this fixed order.
    return new com.stepstone.feature.login.presentation.connectedaccounts.presenter.SCConnectedAccountsPresenter(listingDetailsView, loginEventTrackingRepository, assistedLoginRepository, sCSessionUtil, featureFlags, sCFacebookAuthenticator, sCGoogleAuthenticator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope is returned unchanged, so no move to the root scope happens.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
