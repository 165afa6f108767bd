/*
 * Builds SCGetListingFromDataBaseUseCase from five dependencies resolved out of the requesting
 * scope: the threading and Rx helpers, ListingLocalRepository and AppPreferences. It takes the
 * same dependency set as SCGetPersistedInfoForOffersUseCase.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetListingFromDataBaseUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCGetListingFromDataBaseUseCase> {
  @Override public SCGetListingFromDataBaseUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The order is ThreadExecutor, PostExecutionThread, SCRxFactory, ListingLocalRepository,
    // AppPreferences. Lookups run left to right, and the use case is built only if all five
    // succeed.
    com.stepstone.base.domain.interactor.SCGetListingFromDataBaseUseCase useCase = new com.stepstone.base.domain.interactor.SCGetListingFromDataBaseUseCase(targetScope.<executor.ThreadExecutor>getInstance(executor.ThreadExecutor.class),targetScope.<executor.PostExecutionThread>getInstance(executor.PostExecutionThread.class),targetScope.<com.stepstone.base.util.rx.SCRxFactory>getInstance(com.stepstone.base.util.rx.SCRxFactory.class),targetScope.<repository.ListingLocalRepository>getInstance(repository.ListingLocalRepository.class),targetScope.<repository.AppPreferences>getInstance(repository.AppPreferences.class));
    return useCase;
  }

  /**
   * Dependencies come from the scope that made the request, with no other scope chosen.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * All provider flags are false, so Toothpick applies no provider-level singleton to this use
   * case.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
