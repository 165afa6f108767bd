/*
 * Builds SCGetSurveyUseCase for Toothpick. It resolves a survey repository, a thread executor, a
 * post-execution thread and an Rx factory from the scope and passes them to the constructor. No
 * flag is set, so instances are neither scoped nor singletons, and each call builds a new one.
 */
package com.stepstone.feature.zenteto.domain.survey.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import app.survey.api2.SurveyRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetSurveyUseCase__Factory implements Factory<SCGetSurveyUseCase> {
  @Override
  public SCGetSurveyUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    app.survey.api2.SurveyRepository repository = scope.getInstance(app.survey.api2.SurveyRepository.class);
    ThreadExecutor threadExecutor = scope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = scope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = scope.getInstance(SCRxFactory.class);
    SCGetSurveyUseCase target = new SCGetSurveyUseCase(repository, threadExecutor, postExecutionThread, scRxFactory);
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
   * getTargetScope hands back the same scope it receives, so createInstance resolves from the
   * caller's scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
