/*
 * Builds SCDeleteStoredSurveyUseCase for Toothpick. It reads app preferences, a thread executor, a
 * post-execution thread and an Rx factory from the scope and passes them to the constructor. All
 * flags are false, so each request constructs a separate use case.
 */
package com.stepstone.feature.zenteto.domain.survey.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDeleteStoredSurveyUseCase__Factory implements Factory<SCDeleteStoredSurveyUseCase> {
  @Override
  public SCDeleteStoredSurveyUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The preferences object is read in place of a repository, and it is the first argument passed
    // to the constructor below.
    AppPreferences appPreferences = scope.getInstance(AppPreferences.class);
    ThreadExecutor threadExecutor = scope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = scope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = scope.getInstance(SCRxFactory.class);
    SCDeleteStoredSurveyUseCase target = new SCDeleteStoredSurveyUseCase(appPreferences, threadExecutor, postExecutionThread, scRxFactory);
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
