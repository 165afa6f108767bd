/*
 * Builds SCSmartLockDelegateImpl for Toothpick from three bindings in the requesting scope: a
 * ListingDetailsView, the use case that requests a Smart Lock credential, and the use case that
 * logs the user in with one. It is neither scoped nor singleton, so each injection yields a new
 * delegate.
 */
package com.stepstone.base.core.assistedlogin.presentation.smartlock;

import com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase;
import com.stepstone.base.core.assistedlogin.domain.interactor.SCRequestSmartLockCredentialUseCase;

import repository.ListingDetailsView;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSmartLockDelegateImpl__Factory implements Factory<SCSmartLockDelegateImpl> {
  @Override
  public SCSmartLockDelegateImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Whatever the scope binds for ListingDetailsView fills the constructor's first parameter,
    // held locally under the name activity.
    ListingDetailsView activity = targetScope.getInstance(ListingDetailsView.class);
    SCRequestSmartLockCredentialUseCase requestSmartLockCredentialUseCase = targetScope.getInstance(SCRequestSmartLockCredentialUseCase.class);
    SCLogUserInWithSmartLockCredentialUseCase logUserInWithSmartLockCredentialUseCase = targetScope.getInstance(SCLogUserInWithSmartLockCredentialUseCase.class);
    return new SCSmartLockDelegateImpl(activity, requestSmartLockCredentialUseCase, logUserInWithSmartLockCredentialUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
}
