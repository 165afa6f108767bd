/*
 * Creates SCSavingOfferOnListFunctionalityDelegateImpl for Toothpick from three use cases, for
 * saving, unsaving and fetching an updated saved job. They are resolved in the caller's scope. All
 * flags are false, so the type is unscoped and every injection gets a new delegate.
 */
package com.stepstone.base.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSavingOfferOnListFunctionalityDelegateImpl__Factory implements Factory<com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl> {
  @Override
  public com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl createInstance(
      Scope scope) {
    // Lookups go through the caller's scope, so use cases bound in a child scope are picked up. A
    // lookup that fails throws before any use case reaches the constructor.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.domain.interactor.SCSaveOfferUseCase scSaveOfferUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCSaveOfferUseCase.class);
    com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase scUnsaveOfferUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase.class);
    com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase scGetUpdatedSavedJobUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase.class);
    // Save, unsave and updated-job use cases are passed in the constructor's parameter order.
    return new com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl(scSaveOfferUseCase, scUnsaveOfferUseCase, scGetUpdatedSavedJobUseCase);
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
  public Scope getTargetScope(Scope scope) {
    // Returning the same scope means no caching. The recommendations factory gets a fresh saving
    // delegate on each call.
    return scope;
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
}
