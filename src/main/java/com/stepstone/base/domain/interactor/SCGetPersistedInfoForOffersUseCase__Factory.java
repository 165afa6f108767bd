/*
 * Builds SCGetPersistedInfoForOffersUseCase by resolving the threading and Rx helpers,
 * ListingLocalRepository and AppPreferences from the given scope. It takes the same five
 * dependency types as the get-listing-from-database factory.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetPersistedInfoForOffersUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase> {
  @Override public SCGetPersistedInfoForOffersUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ListingLocalRepository comes fourth and AppPreferences fifth, matching the constructor.
    // Whether these objects are shared with other use cases depends on the scope's bindings, not
    // on this factory.
    com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase useCase = new com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase(targetScope.<executor.ThreadExecutor>getInstance(executor.ThreadExecutor.class),targetScope.<executor.PostExecutionThread>getInstance(executor.PostExecutionThread.class),targetScope.<com.stepstone.base.util.rx.SCRxFactory>getInstance(com.stepstone.base.util.rx.SCRxFactory.class),targetScope.<repository.ListingLocalRepository>getInstance(repository.ListingLocalRepository.class),targetScope.<repository.AppPreferences>getInstance(repository.AppPreferences.class));
    return useCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Each request builds a new use case, because it is not marked as a singleton.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
