/*
 * Builds SCGetPredictionUseCase for Toothpick. It reads a prediction repository, a thread
 * executor, a post-execution thread and an Rx factory from the scope and hands them to the
 * constructor. The use case is not tied to any scope and is not a singleton, so each call yields a
 * fresh object.
 */
package com.stepstone.feature.zenteto.domain.prediction.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import prediction.PredictionRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetPredictionUseCase__Factory implements Factory<SCGetPredictionUseCase> {
  @Override
  public SCGetPredictionUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    prediction.PredictionRepository repository = scope.getInstance(prediction.PredictionRepository.class);
    ThreadExecutor threadExecutor = scope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = scope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = scope.getInstance(SCRxFactory.class);
    // The arguments follow the constructor's parameter order: repository, thread executor,
    // post-execution thread, then Rx factory.
    SCGetPredictionUseCase target = new SCGetPredictionUseCase(repository, threadExecutor, postExecutionThread, scRxFactory);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
