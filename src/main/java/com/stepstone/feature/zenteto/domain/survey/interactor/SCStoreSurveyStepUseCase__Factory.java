/*
 * Builds SCStoreSurveyStepUseCase for Toothpick. It reads app preferences, a thread executor, a
 * post-execution thread and an Rx factory from the scope and passes them to the constructor. Every
 * flag returns false, so each request constructs a new use case.
 */
package com.stepstone.feature.zenteto.domain.survey.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class SCStoreSurveyStepUseCase__Factory implements Factory<SCStoreSurveyStepUseCase> {
  @Override
  public SCStoreSurveyStepUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    AppPreferences appPreferences = scope.getInstance(AppPreferences.class);
    ThreadExecutor threadExecutor = scope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = scope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = scope.getInstance(SCRxFactory.class);
    // The constructor takes the preferences object first, followed by the two executors and then
    // the Rx factory.
    SCStoreSurveyStepUseCase target = new SCStoreSurveyStepUseCase(appPreferences, threadExecutor, postExecutionThread, scRxFactory);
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
