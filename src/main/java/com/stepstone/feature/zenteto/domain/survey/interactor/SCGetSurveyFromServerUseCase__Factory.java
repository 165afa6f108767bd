/*
 * Builds SCGetSurveyFromServerUseCase for Toothpick. It takes a survey repository, a thread
 * executor, a post-execution thread and an Rx factory from the scope and passes them to the
 * constructor. Because no annotation flag is true, Toothpick does not scope, cache or release the
 * result, and each call returns a new object.
 */
package com.stepstone.feature.zenteto.domain.survey.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import app.survey.api2.SurveyRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetSurveyFromServerUseCase__Factory implements Factory<SCGetSurveyFromServerUseCase> {
  @Override
  public SCGetSurveyFromServerUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    app.survey.api2.SurveyRepository repository = scope.getInstance(app.survey.api2.SurveyRepository.class);
    ThreadExecutor threadExecutor = scope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = scope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = scope.getInstance(SCRxFactory.class);
    // The arguments keep the constructor's order: repository, thread executor, post-execution
    // thread, then Rx factory.
    SCGetSurveyFromServerUseCase target = new SCGetSurveyFromServerUseCase(repository, threadExecutor, postExecutionThread, scRxFactory);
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
