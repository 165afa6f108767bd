/*
 * Builds a SCLoadAlertListingsUseCase for the Toothpick injector by taking six dependencies from
 * the scope it is given and passing them to the constructor. Each call to createInstance
 * constructs a new object, because every annotation flag returns false and getTargetScope keeps
 * the caller's scope.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoadAlertListingsUseCase__Factory implements Factory<SCLoadAlertListingsUseCase> {
  @Override public SCLoadAlertListingsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup resolves against the target scope, so the bindings reachable from that scope
    // decide which implementation gets injected.
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    repository.SearchRepository searchRepository = targetScope.getInstance(repository.SearchRepository.class);
    repository.ListingLocalRepository listingLocalRepository = targetScope.getInstance(repository.ListingLocalRepository.class);
    repository.AppPreferences appPreferences = targetScope.getInstance(repository.AppPreferences.class);
    // The arguments must be passed in the same order as the constructor's parameters.
    return new SCLoadAlertListingsUseCase(threadExecutor, postExecutionThread, rxFactory, searchRepository, listingLocalRepository, appPreferences);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
