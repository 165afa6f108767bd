/*
 * Creates UserEventEmitDeepLinkCidUseCase instances, resolving the post-execution thread, Rx
 * factory, thread executor and CidRepository from the given scope in constructor order.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class UserEventEmitDeepLinkCidUseCase__Factory implements Factory<UserEventEmitDeepLinkCidUseCase> {
  @Override
  public UserEventEmitDeepLinkCidUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    // The CidRepository bound in the requesting scope is the one the use case receives. The two
    // listing-event factories take these same four dependencies.
    repository.CidRepository cidRepository = targetScope.getInstance(repository.CidRepository.class);
    return new UserEventEmitDeepLinkCidUseCase(postExecutionThread, rxFactory, threadExecutor, cidRepository);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Returning the argument unchanged keeps lookups in the caller's scope, and the false flags mean
   * a new instance per call.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
