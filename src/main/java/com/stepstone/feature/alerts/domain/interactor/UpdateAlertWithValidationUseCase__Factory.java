package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateAlertWithValidationUseCase__Factory implements Factory<UpdateAlertWithValidationUseCase> {
  @Override public UpdateAlertWithValidationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    domain.alert.AlertModelListener alertModelListener = targetScope.getInstance(domain.alert.AlertModelListener.class);
    // CriteriaValidationInteractor is itself injected, so whatever binding or factory provides it
    // runs during this lookup, before the constructor below is reached.
    com.stepstone.feature.alerts.domain.interactor.CriteriaValidationInteractor criteriaValidationInteractor = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.CriteriaValidationInteractor.class);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // If any lookup above throws, no use case is built. The arguments follow the constructor's
    // parameter order.
    return new UpdateAlertWithValidationUseCase(alertModelListener, criteriaValidationInteractor, threadExecutor, postExecutionThread, rxFactory);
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
