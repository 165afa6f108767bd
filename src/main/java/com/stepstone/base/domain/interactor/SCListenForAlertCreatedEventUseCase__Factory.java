/*
 * Builds SCListenForAlertCreatedEventUseCase for Toothpick by combining the shared executors and
 * Rx factory with a RegistrationContract taken from the same scope.
 */
package com.stepstone.base.domain.interactor;

import app.contracts.RegistrationContract;
import executor.PostExecutionThread;
import executor.ThreadExecutor;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListenForAlertCreatedEventUseCase__Factory implements Factory<SCListenForAlertCreatedEventUseCase> {
  @Override
  public SCListenForAlertCreatedEventUseCase createInstance(Scope scope) {
    // The scope passed in is used as is, so RegistrationContract must be reachable from it.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    RegistrationContract registrationContract = targetScope.getInstance(RegistrationContract.class);
    // The contract goes last, after the threads and Rx factory, following the constructor's order.
    return new SCListenForAlertCreatedEventUseCase(threadExecutor, postExecutionThread, rxFactory, registrationContract);
  }

  /**
   * All flags return false, so the use case is created anew on every request instead of being
   * shared.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
