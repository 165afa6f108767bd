/*
 * Builds SCGetSurveyStepUseCase for Toothpick. It resolves app preferences, a thread executor, a
 * post-execution thread and an Rx factory from the scope and passes them to the constructor. With
 * every flag false, each call produces a new use case rather than a shared one.
 */
package com.stepstone.feature.zenteto.domain.survey.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetSurveyStepUseCase__Factory implements Factory<SCGetSurveyStepUseCase> {
  @Override
  public SCGetSurveyStepUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // App preferences stand first among the four lookups and are passed first to the constructor.
    AppPreferences appPreferences = scope.getInstance(AppPreferences.class);
    ThreadExecutor threadExecutor = scope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = scope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = scope.getInstance(SCRxFactory.class);
    SCGetSurveyStepUseCase target = new SCGetSurveyStepUseCase(appPreferences, threadExecutor, postExecutionThread, scRxFactory);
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
