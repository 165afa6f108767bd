/*
 * Creates a new questionnaire presenter on each request. It resolves the form and response use
 * cases, the filled-questionnaire validator, the user-info refresh use case and both tracking
 * repositories from the requesting scope.
 */
package com.stepstone.feature.profile.presentation.questionnaire.presenter;

import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase;
import com.stepstone.feature.profile.domain.interactor.ProfileQuestionnaireFormUseCase;
import com.stepstone.feature.profile.domain.interactor.ProfileQuestionnaireResponseUseCase;
import com.stepstone.questionnaire.domain.interactor.FilledQuestionnaireValidator;

import repository.ProfileEventTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

import tracking.ProfilePageViewTrackingRepository;

public final class QuestionnairePresenter__Factory implements Factory<QuestionnairePresenter> {

  @Override
  public QuestionnairePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments are passed by position, so their order must follow the presenter constructor's
    // parameter list. Each of the six types must be resolvable from this scope or one of its
    // parents.
    return new QuestionnairePresenter(targetScope.getInstance(ProfileQuestionnaireFormUseCase.class), targetScope.getInstance(ProfileQuestionnaireResponseUseCase.class), targetScope.getInstance(FilledQuestionnaireValidator.class), targetScope.getInstance(SCRefreshUserInfoUseCase.class), targetScope.getInstance(ProfilePageViewTrackingRepository.class), targetScope.getInstance(ProfileEventTrackingRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    // With both the singleton and scope flags false, nothing is cached, and every lookup yields a
    // separate presenter instance.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
