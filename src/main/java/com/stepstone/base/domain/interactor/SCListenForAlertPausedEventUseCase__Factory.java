/*
 * Provides SCListenForAlertPausedEventUseCase to Toothpick. Its one dependency besides threading
 * is a LoginContract, fetched from the requesting scope along with the executors and Rx factory.
 */
package com.stepstone.base.domain.interactor;

import app.contracts.LoginContract;
import executor.PostExecutionThread;
import executor.ThreadExecutor;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListenForAlertPausedEventUseCase__Factory implements Factory<SCListenForAlertPausedEventUseCase> {
  @Override
  public SCListenForAlertPausedEventUseCase createInstance(Scope scope) {
    // Lookups resolve in the caller's scope, since getTargetScope returns it unchanged, so
    // LoginContract must be bound there or in a parent.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    LoginContract loginContract = targetScope.getInstance(LoginContract.class);
    // Any lookup failure propagates before the constructor is reached.
    return new SCListenForAlertPausedEventUseCase(threadExecutor, postExecutionThread, rxFactory, loginContract);
  }

  /**
   * No singleton, release or scope flag is set, so instances are never shared between requests.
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
