/*
 * Creates UserEventEmitListingSavedUseCase instances with the same four dependencies as the other
 * event factories: post-execution thread, Rx factory, thread executor and CidRepository. They are
 * resolved from the given scope in constructor order.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class UserEventEmitListingSavedUseCase__Factory implements Factory<UserEventEmitListingSavedUseCase> {
  @Override
  public UserEventEmitListingSavedUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    repository.CidRepository cidRepository = targetScope.getInstance(repository.CidRepository.class);
    return new UserEventEmitListingSavedUseCase(postExecutionThread, rxFactory, threadExecutor, cidRepository);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Like the other flags this returns false, so no singleton is kept and every call to
   * createInstance builds a new object.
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
