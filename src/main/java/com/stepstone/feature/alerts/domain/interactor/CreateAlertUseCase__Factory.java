/*
 * Builds a CreateAlertUseCase for Toothpick by resolving its five constructor dependencies from
 * the scope it is handed: push and email alert creation plus the thread executor, post-execution
 * thread and rx factory. All annotation flags are false, so nothing is cached and each injection
 * gets a fresh object wired in the caller's scope.
 */
package com.stepstone.feature.alerts.domain.interactor;

import com.stepstone.feature.alerts.domain.interactor.email.CreateEmailAlertUseCase;
import com.stepstone.feature.alerts.domain.interactor.push.CreatePushAlertUseCase;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class CreateAlertUseCase__Factory implements Factory<CreateAlertUseCase> {

  @Override
  public CreateAlertUseCase createInstance(Scope scope) {
    // Lookups go through getTargetScope so the scope that resolves dependencies is the same one
    // reported to Toothpick; here that is the requesting scope.
    Scope targetScope = getTargetScope(scope);
    CreatePushAlertUseCase createPushAlertUseCase = targetScope.getInstance(CreatePushAlertUseCase.class);
    CreateEmailAlertUseCase createEmailAlertUseCase = targetScope.getInstance(CreateEmailAlertUseCase.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory SCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // Arguments are positional and must match the constructor's parameter order exactly.
    return new CreateAlertUseCase(createPushAlertUseCase, createEmailAlertUseCase, threadExecutor, postExecutionThread, SCRxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
