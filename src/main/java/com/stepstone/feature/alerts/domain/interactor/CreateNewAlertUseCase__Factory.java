/*
 * Supplies Toothpick with a CreateNewAlertUseCase whose six collaborators are all fetched from the
 * requesting scope: an alert callback, a criteria validator, an alert model factory, and the
 * thread executor, post-execution thread and rx factory. With every annotation flag false, the
 * object is unscoped and rebuilt on each injection.
 */
package com.stepstone.feature.alerts.domain.interactor;

import com.stepstone.base.presentation.alerts.AlertModelFactory;

import toothpick.Factory;
import toothpick.Scope;

import domain.alert.AlertCallback;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class CreateNewAlertUseCase__Factory implements Factory<CreateNewAlertUseCase> {

  @Override
  public CreateNewAlertUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each type here must be resolvable from the caller's scope or one of its parents.
    AlertCallback alertCallback = targetScope.getInstance(AlertCallback.class);
    ValidateCriteriaForAlertUseCase validateCriteriaForAlertUseCase = targetScope.getInstance(ValidateCriteriaForAlertUseCase.class);
    AlertModelFactory alertModelFactory = targetScope.getInstance(AlertModelFactory.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory SCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // Wiring is positional, so reordering the constructor's parameters requires the same change
    // here.
    return new CreateNewAlertUseCase(alertCallback, validateCriteriaForAlertUseCase, alertModelFactory, threadExecutor, postExecutionThread, SCRxFactory);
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
