package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateAlertUseCase__Factory implements Factory<UpdateAlertUseCase> {
  @Override public UpdateAlertUseCase createInstance(Scope scope) {
    // getTargetScope is called first so that every lookup below uses the scope it picks; here that
    // is the caller's own scope.
    Scope targetScope = getTargetScope(scope);
    repository.AlertRepository alertRepository = targetScope.getInstance(repository.AlertRepository.class);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The four values go to the constructor in this exact order.
    return new UpdateAlertUseCase(alertRepository, threadExecutor, postExecutionThread, rxFactory);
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
