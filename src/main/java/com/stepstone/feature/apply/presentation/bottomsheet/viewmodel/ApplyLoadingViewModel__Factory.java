/*
 * Builds an ApplyLoadingViewModel for the Toothpick injector. createInstance resolves the preload
 * use case, the screening-questions use case and the Android objects factory from the target scope
 * and passes them to the constructor in that order. Every flag method returns false, so Toothpick
 * makes a fresh view model on each request and ties it to no scope.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.questionnaire.domain.interactor.GetScreeningQuestionsUseCase;
import com.stepstone.questionnaire.domain.interactor.ScreeningQuestionsPreloadUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyLoadingViewModel__Factory implements Factory<ApplyLoadingViewModel> {
  @Override
  public ApplyLoadingViewModel createInstance(Scope scope) {
    // The target scope is the requesting scope itself, so all three dependencies must be reachable
    // from wherever the view model is asked for.
    Scope targetScope = getTargetScope(scope);
    ScreeningQuestionsPreloadUseCase scscaScreeningQuestionsPreloadUseCase = targetScope.getInstance(ScreeningQuestionsPreloadUseCase.class);
    GetScreeningQuestionsUseCase scscaGetScreeningQuestionsUseCase = targetScope.getInstance(GetScreeningQuestionsUseCase.class);
    SCAndroidObjectsFactory scscaAndroidObjectsFactory = targetScope.getInstance(SCAndroidObjectsFactory.class);
    return new ApplyLoadingViewModel(scscaScreeningQuestionsPreloadUseCase, scscaGetScreeningQuestionsUseCase, scscaAndroidObjectsFactory);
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
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
