/*
 * Builds SCZenteToSalaryViewModel for Toothpick by resolving eight dependencies from the
 * requesting scope and passing them to its constructor in the order fetched. getTargetScope
 * returns the given scope unchanged, so every lookup in createInstance sees whatever that scope
 * and its parents can supply. All five flag methods return false, so this factory neither ties the
 * view model to a scope nor marks it as a singleton or releasable.
 */
package com.stepstone.feature.zenteto.presentation.salary.viewmodel;

import com.stepstone.base.util.SCUserProvider;
import com.stepstone.feature.zenteto.common.validation.SCFormValidator;
import com.stepstone.feature.zenteto.domain.answers.interactor.SCGetAnswersByTypeUseCase;
import com.stepstone.feature.zenteto.domain.survey.interactor.SCGetSurveyUseCase;
import com.stepstone.feature.zenteto.domain.survey.interactor.SCStoreSurveyStepUseCase;
import com.stepstone.feature.zenteto.domain.survey.interactor.SCStoreSurveyUseCase;

import tracking.PageViewTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCZenteToSalaryViewModel__Factory implements Factory<SCZenteToSalaryViewModel> {
  @Override
  public SCZenteToSalaryViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCGetAnswersByTypeUseCase getAnswersUseCase = targetScope.getInstance(SCGetAnswersByTypeUseCase.class);
    // SCGetAnswersByTypeUseCase is looked up twice, and whether both lookups yield the same object
    // depends on how that type is bound in the scope. The two are passed by position only, so
    // swapping them in the call below would still compile.
    SCGetAnswersByTypeUseCase getAnswersUseCase_scope2 = targetScope.getInstance(SCGetAnswersByTypeUseCase.class);
    SCGetSurveyUseCase getSurveyUseCase = targetScope.getInstance(SCGetSurveyUseCase.class);
    SCStoreSurveyUseCase storeSurveyUseCase = targetScope.getInstance(SCStoreSurveyUseCase.class);
    SCStoreSurveyStepUseCase storeSurveyStepUseCase = targetScope.getInstance(SCStoreSurveyStepUseCase.class);
    SCFormValidator formValidator = targetScope.getInstance(SCFormValidator.class);
    SCUserProvider userProvider = targetScope.getInstance(SCUserProvider.class);
    PageViewTrackingRepository pageViewTrackingRepository = targetScope.getInstance(PageViewTrackingRepository.class);
    return new SCZenteToSalaryViewModel(getAnswersUseCase, getAnswersUseCase_scope2, getSurveyUseCase, storeSurveyUseCase, storeSurveyStepUseCase, formValidator, userProvider, pageViewTrackingRepository);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
