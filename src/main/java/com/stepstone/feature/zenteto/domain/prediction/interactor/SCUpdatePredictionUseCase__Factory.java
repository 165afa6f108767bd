/*
 * Builds SCUpdatePredictionUseCase for Toothpick, taking the same prediction repository, executors
 * and Rx factory from the scope that the get-prediction factory uses. Every annotation flag is
 * false, so Toothpick keeps no cached copy and constructs a new use case on each request.
 */
package com.stepstone.feature.zenteto.domain.prediction.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import prediction.PredictionRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUpdatePredictionUseCase__Factory implements Factory<SCUpdatePredictionUseCase> {
  @Override
  public SCUpdatePredictionUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    prediction.PredictionRepository repository = scope.getInstance(prediction.PredictionRepository.class);
    ThreadExecutor threadExecutor = scope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = scope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = scope.getInstance(SCRxFactory.class);
    SCUpdatePredictionUseCase target = new SCUpdatePredictionUseCase(repository, threadExecutor, postExecutionThread, scRxFactory);
    return target;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Returning the given scope unchanged binds the use case to no named scope, so its dependencies
   * are looked up in the caller's scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
