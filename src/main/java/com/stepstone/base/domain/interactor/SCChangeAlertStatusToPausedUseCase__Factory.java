/*
 * Produces SCChangeAlertStatusToPausedUseCase objects for Toothpick from an executor, a
 * post-execution thread, an SCRxFactory and an AlertRepository found in the requesting scope. It
 * takes the same four dependency types, in the same order, as the unpause and alert-validity
 * factories.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCChangeAlertStatusToPausedUseCase__Factory
    implements Factory<SCChangeAlertStatusToPausedUseCase> {
  @Override
  public SCChangeAlertStatusToPausedUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    repository.AlertRepository alertRepository = targetScope.getInstance(repository.AlertRepository.class);
    // Each call returns a new object, and with no singleton flag set this factory gives Toothpick
    // nothing that tells it to share one.
    return new SCChangeAlertStatusToPausedUseCase(threadExecutor, postExecutionThread, rxFactory, alertRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
