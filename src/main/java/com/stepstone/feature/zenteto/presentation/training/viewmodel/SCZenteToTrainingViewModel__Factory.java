/*
 * Builds SCZenteToTrainingViewModel for Toothpick from eleven dependencies resolved in the
 * requesting scope. getTargetScope returns that scope unchanged, and createInstance looks each
 * dependency up and passes them to the constructor in the order fetched. Every flag method returns
 * false, so the view model is neither scoped nor a singleton.
 */
package com.stepstone.feature.zenteto.presentation.training.viewmodel;

import com.stepstone.base.util.SCUserProvider;
import com.stepstone.feature.zenteto.common.validation.SCFormValidator;
import com.stepstone.feature.zenteto.domain.answers.interactor.SCGetAnswersByTypeUseCase;
import com.stepstone.feature.zenteto.domain.answers.interactor.SCGetUniversityInstitutesAnswersUseCase;
import com.stepstone.feature.zenteto.domain.survey.interactor.SCGetSurveyUseCase;
import com.stepstone.feature.zenteto.domain.survey.interactor.SCStoreSurveyStepUseCase;
import com.stepstone.feature.zenteto.domain.survey.interactor.SCStoreSurveyUseCase;

import tracking.PageViewTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCZenteToTrainingViewModel__Factory implements Factory<SCZenteToTrainingViewModel> {
  @Override
  public SCZenteToTrainingViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Four arguments share the type SCGetAnswersByTypeUseCase and come from four separate lookups,
    // and whether they are distinct objects depends on that type's binding. Only their position
    // tells them apart: educationAnswers, educationAnswers_scope2, academicAnswers,
    // academicAnswers_scope2.
    SCGetAnswersByTypeUseCase educationAnswers = targetScope.getInstance(SCGetAnswersByTypeUseCase.class);
    SCGetAnswersByTypeUseCase educationAnswers_scope2 = targetScope.getInstance(SCGetAnswersByTypeUseCase.class);
    SCGetAnswersByTypeUseCase academicAnswers = targetScope.getInstance(SCGetAnswersByTypeUseCase.class);
    SCGetAnswersByTypeUseCase academicAnswers_scope2 = targetScope.getInstance(SCGetAnswersByTypeUseCase.class);
    SCGetUniversityInstitutesAnswersUseCase sunsetStudyAnswers = targetScope.getInstance(SCGetUniversityInstitutesAnswersUseCase.class);
    SCStoreSurveyUseCase storeSurveyUseCase = targetScope.getInstance(SCStoreSurveyUseCase.class);
    SCStoreSurveyStepUseCase storeSurveyStepUseCase = targetScope.getInstance(SCStoreSurveyStepUseCase.class);
    SCGetSurveyUseCase getSurveyUseCase = targetScope.getInstance(SCGetSurveyUseCase.class);
    SCFormValidator formValidator = targetScope.getInstance(SCFormValidator.class);
    SCUserProvider userProvider = targetScope.getInstance(SCUserProvider.class);
    PageViewTrackingRepository pageViewTrackingRepository = targetScope.getInstance(PageViewTrackingRepository.class);
    // Because four arguments share one type, reordering them here or in the constructor compiles
    // without error yet hands each use case to the wrong parameter.
    return new SCZenteToTrainingViewModel(educationAnswers, educationAnswers_scope2, academicAnswers, academicAnswers_scope2, sunsetStudyAnswers, storeSurveyUseCase, storeSurveyStepUseCase, getSurveyUseCase, formValidator, userProvider, pageViewTrackingRepository);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * Returning the argument means the dependencies come from whichever scope injects the view
   * model.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
