/*
 * Builds SCCheckAlertValidityUseCase instances for Toothpick from an executor, a post-execution
 * thread, an SCRxFactory and an AlertRepository, each fetched from the requesting scope before the
 * constructor runs. Because the flags are false, the object is left unscoped.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCheckAlertValidityUseCase__Factory implements Factory<SCCheckAlertValidityUseCase> {
  @Override
  public SCCheckAlertValidityUseCase createInstance(Scope scope) {
    // getTargetScope is called first so that all four lookups use the same scope, which here is
    // simply the scope passed in.
    Scope targetScope = getTargetScope(scope);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    repository.AlertRepository alertRepository = targetScope.getInstance(repository.AlertRepository.class);
    // A new object comes back from each createInstance call.
    return new SCCheckAlertValidityUseCase(threadExecutor, postExecutionThread, rxFactory, alertRepository);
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
