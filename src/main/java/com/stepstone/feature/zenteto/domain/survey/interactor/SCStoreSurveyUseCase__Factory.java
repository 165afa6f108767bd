/*
 * Builds SCStoreSurveyUseCase for Toothpick. It reads app preferences, a thread executor, a
 * post-execution thread and an Rx factory from the scope and passes them to the constructor. Since
 * all flags are false, Toothpick does not reuse instances, and each call yields a fresh one.
 */
package com.stepstone.feature.zenteto.domain.survey.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class SCStoreSurveyUseCase__Factory implements Factory<SCStoreSurveyUseCase> {
  @Override
  public SCStoreSurveyUseCase createInstance(Scope scope) {
    // The scope is passed through getTargetScope, which returns it unchanged.
    scope = getTargetScope(scope);
    AppPreferences appPreferences = scope.getInstance(AppPreferences.class);
    ThreadExecutor threadExecutor = scope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = scope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = scope.getInstance(SCRxFactory.class);
    SCStoreSurveyUseCase target = new SCStoreSurveyUseCase(appPreferences, threadExecutor, postExecutionThread, scRxFactory);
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
