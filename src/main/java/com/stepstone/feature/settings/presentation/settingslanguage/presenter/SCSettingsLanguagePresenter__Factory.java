/*
 * Builds a new SCSettingsLanguagePresenter on each request from five collaborators: the
 * get-language and set-language use cases, the alert repository and the applied-jobs and
 * saved-jobs sync use cases. All five are looked up in the requesting scope, in
 * constructor-argument order, and then passed straight to the constructor. Both the singleton flag
 * and the scope flag are false, so nothing is cached.
 */
package com.stepstone.feature.settings.presentation.settingslanguage.presenter;

import com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase;
import com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase;
import com.stepstone.feature.settings.domain.interactor.SCGetCurrentLanguageSettingsUseCase;
import com.stepstone.feature.settings.domain.interactor.SCSetLanguageSettingsUseCase;

import rk.AlertRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSettingsLanguagePresenter__Factory implements Factory<SCSettingsLanguagePresenter> {

  @Override
  public SCSettingsLanguagePresenter createInstance(Scope scope) {

    // The scope is resolved once so that every lookup goes to the same scope. Here that is the
    // caller's own scope, so bindings made in a screen scope are visible.
    Scope targetScope = getTargetScope(scope);
    SCGetCurrentLanguageSettingsUseCase scGetCurrentLanguageSettingsUseCase0 = targetScope.getInstance(SCGetCurrentLanguageSettingsUseCase.class);
    SCSetLanguageSettingsUseCase scSetLanguageSettingsUseCase1 = targetScope.getInstance(SCSetLanguageSettingsUseCase.class);
    AlertRepository alertRepository2 = targetScope.getInstance(AlertRepository.class);
    SCSynchronizeAppliedJobsUseCase scSynchronizeAppliedJobsUseCase3 = targetScope.getInstance(SCSynchronizeAppliedJobsUseCase.class);
    SCSynchronizeSavedJobsUseCase scSynchronizeSavedJobsUseCase4 = targetScope.getInstance(SCSynchronizeSavedJobsUseCase.class);

    return new SCSettingsLanguagePresenter(
        scGetCurrentLanguageSettingsUseCase0,
        scSetLanguageSettingsUseCase1,
        alertRepository2,
        scSynchronizeAppliedJobsUseCase3,
        scSynchronizeSavedJobsUseCase4
    );
  }

  @Override
  @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope scope) {
    // Returning the requesting scope unchanged lets the presenter live wherever it is asked for,
    // unlike the root-scoped factories elsewhere.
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
    // This and hasScopeAnnotation both return false, so Toothpick keeps no instance: two
    // getInstance calls give two separate presenters.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
