/*
 * Produces SCChangeAlertStatusToUnpausedUseCase objects for Toothpick, resolving a thread
 * executor, a post-execution thread, an SCRxFactory and an AlertRepository from the scope that
 * made the request. All five flag methods return false, so the factory declares no scope or
 * lifetime for the result.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCChangeAlertStatusToUnpausedUseCase__Factory
    implements Factory<SCChangeAlertStatusToUnpausedUseCase> {
  @Override
  public SCChangeAlertStatusToUnpausedUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    repository.AlertRepository alertRepository = targetScope.getInstance(repository.AlertRepository.class);
    // The four arguments follow the constructor's parameter order; adding a constructor parameter
    // means adding a lookup here.
    return new SCChangeAlertStatusToUnpausedUseCase(threadExecutor, postExecutionThread, rxFactory, alertRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups begin at the requesting scope.
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
