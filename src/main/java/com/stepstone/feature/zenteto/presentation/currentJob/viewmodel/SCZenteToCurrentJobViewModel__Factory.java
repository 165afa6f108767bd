/*
 * Builds an SCZenteToCurrentJobViewModel for Toothpick from nine dependencies resolved in the
 * requesting scope. Besides the survey and answer use cases, it injects AppPreferences and
 * FeatureFlags. Nothing is cached: every flag below is false, so each createInstance call yields a
 * fresh view model. It also stays unbound to any particular scope.
 */
package com.stepstone.feature.zenteto.presentation.currentJob.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCZenteToCurrentJobViewModel__Factory implements Factory<com.stepstone.feature.zenteto.presentation.currentJob.viewmodel.SCZenteToCurrentJobViewModel> {

  @Override
  public com.stepstone.feature.zenteto.presentation.currentJob.viewmodel.SCZenteToCurrentJobViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each argument comes from its own getInstance call, in the constructor's parameter order. A
    // type the scope cannot resolve makes the whole creation fail rather than pass a partial set.
    com.stepstone.feature.zenteto.presentation.currentJob.viewmodel.SCZenteToCurrentJobViewModel scZenteToCurrentJobViewModel = new com.stepstone.feature.zenteto.presentation.currentJob.viewmodel.SCZenteToCurrentJobViewModel(targetScope.getInstance(com.stepstone.feature.zenteto.domain.answers.interactor.SCGetAnswersByTypeUseCase.class),targetScope.getInstance(com.stepstone.feature.zenteto.domain.survey.interactor.SCStoreSurveyUseCase.class),targetScope.getInstance(com.stepstone.feature.zenteto.domain.survey.interactor.SCGetSurveyUseCase.class),targetScope.getInstance(com.stepstone.feature.zenteto.domain.survey.interactor.SCStoreSurveyStepUseCase.class),targetScope.getInstance(repository.AppPreferences.class),targetScope.getInstance(app.contracts.FeatureFlags.class),targetScope.getInstance(com.stepstone.feature.zenteto.common.validation.SCFormValidator.class),targetScope.getInstance(com.stepstone.base.util.SCUserProvider.class),targetScope.getInstance(tracking.PageViewTrackingRepository.class));
    return scZenteToCurrentJobViewModel;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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

  /**
   * Returning the given scope rather than a named one matches hasScopeAnnotation returning false,
   * so the view model is not tied to any scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
