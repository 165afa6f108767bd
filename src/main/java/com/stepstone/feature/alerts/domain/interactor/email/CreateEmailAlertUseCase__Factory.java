package com.stepstone.feature.alerts.domain.interactor.email;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateEmailAlertUseCase__Factory implements Factory<CreateEmailAlertUseCase> {
  @Override public CreateEmailAlertUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.alerts3.AlertsInteractor alertsInteractor = targetScope.getInstance(app.alerts3.AlertsInteractor.class);
    com.stepstone.base.util.SCSessionUtil sessionUtil = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    // StoreEmailWhenNeededUseCase is obtained through the scope. Unless the scope binds it
    // differently, its own factory runs during this call and builds it from the session utility
    // and app preferences.
    com.stepstone.feature.alerts.domain.interactor.email.StoreEmailWhenNeededUseCase storeEmailWhenNeededUseCase = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.email.StoreEmailWhenNeededUseCase.class);
    // All six arguments are passed in constructor order.
    return new CreateEmailAlertUseCase(threadExecutor, postExecutionThread, rxFactory, alertsInteractor, sessionUtil, storeEmailWhenNeededUseCase);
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
