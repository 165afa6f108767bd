/*
 * Builds SCCreateSurveyUseCase for Toothpick. Of the survey factories shown, it is the only one
 * that takes five dependencies: a survey repository, a locale utility, a thread executor, a
 * post-execution thread and an Rx factory, all read from the scope. Every flag is false, so no
 * instance is cached between calls.
 */
package com.stepstone.feature.zenteto.domain.survey.interactor;

import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import app.survey.api2.SurveyRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCreateSurveyUseCase__Factory implements Factory<SCCreateSurveyUseCase> {
  @Override
  public SCCreateSurveyUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    app.survey.api2.SurveyRepository surveyRepository = scope.getInstance(app.survey.api2.SurveyRepository.class);
    SCLocaleUtil scLocaleUtil = scope.getInstance(SCLocaleUtil.class);
    ThreadExecutor threadExecutor = scope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = scope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = scope.getInstance(SCRxFactory.class);
    // The locale utility is the second constructor argument, placed between the repository and the
    // thread executor, so it must stay in that slot to match the constructor.
    SCCreateSurveyUseCase target = new SCCreateSurveyUseCase(surveyRepository, scLocaleUtil, threadExecutor, postExecutionThread, scRxFactory);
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
