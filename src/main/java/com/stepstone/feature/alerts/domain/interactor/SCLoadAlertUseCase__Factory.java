package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoadAlertUseCase__Factory implements Factory<SCLoadAlertUseCase> {
  @Override public SCLoadAlertUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    repository.AlertRepository alertRepository = targetScope.getInstance(repository.AlertRepository.class);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new SCLoadAlertUseCase(alertRepository, threadExecutor, postExecutionThread, rxFactory);
  }

  /**
   * All five flag methods return false, so the injector treats the use case as unscoped and asks
   * this factory for a fresh instance on each injection.
   */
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
