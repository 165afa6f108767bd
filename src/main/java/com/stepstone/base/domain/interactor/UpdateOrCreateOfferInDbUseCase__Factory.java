/*
 * Supplies UpdateOrCreateOfferInDbUseCase objects built from the local listing repository plus the
 * thread executor, post-execution thread and Rx factory. All of these are resolved from the scope
 * handed to createInstance.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateOrCreateOfferInDbUseCase__Factory implements Factory<UpdateOrCreateOfferInDbUseCase> {
  @Override
  public UpdateOrCreateOfferInDbUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is fetched first because the constructor takes it before the executors.
    repository.ListingLocalRepository listingLocalRepository = targetScope.getInstance(repository.ListingLocalRepository.class);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new UpdateOrCreateOfferInDbUseCase(listingLocalRepository, threadExecutor, postExecutionThread, rxFactory);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * With this and the other flags false, each injection gets its own use case object rather than a
   * shared one.
   */
  @Override
  public boolean hasSingletonAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
