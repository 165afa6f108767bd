/*
 * Constructs a WorkExperienceViewModel for Toothpick from four dependencies pulled from the
 * requesting scope: use cases that get and delete work experience, page-view tracking and a
 * profile event tracking repository. The lookups run in constructor-parameter order, and a failing
 * lookup stops creation before the view model exists. All flags are false, so the factory keeps no
 * instance and each request yields a new view model.
 */
package com.stepstone.feature.workexperience.presentation.viewmodel;

import repository.ProfileEventTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class WorkExperienceViewModel__Factory implements Factory<WorkExperienceViewModel> {
  @Override
  public WorkExperienceViewModel createInstance(Scope scope) {

    // The scope is used unchanged, so bindings from the caller's scope and its parents all apply.
    Scope currentScope = getTargetScope(scope);
    com.stepstone.base.domain.interactor.SCGetWorkExperienceUseCase scGetWorkExperienceUseCase = (com.stepstone.base.domain.interactor.SCGetWorkExperienceUseCase) currentScope.getInstance(com.stepstone.base.domain.interactor.SCGetWorkExperienceUseCase.class);
    com.stepstone.base.domain.interactor.SCDeleteWorkExperienceUseCase scDeleteWorkExperienceUseCase = (com.stepstone.base.domain.interactor.SCDeleteWorkExperienceUseCase) currentScope.getInstance(com.stepstone.base.domain.interactor.SCDeleteWorkExperienceUseCase.class);
    tracking.WorkExperiencePageViewTracking workExperiencePageViewTracking = (tracking.WorkExperiencePageViewTracking) currentScope.getInstance(tracking.WorkExperiencePageViewTracking.class);
    ProfileEventTrackingRepository profileEventTrackingRepository = (ProfileEventTrackingRepository) currentScope.getInstance(ProfileEventTrackingRepository.class);
    // Arguments are passed in the constructor's declared order: get use case, delete use case,
    // page-view tracking, event tracking repository.
    return new WorkExperienceViewModel(
       scGetWorkExperienceUseCase
      , scDeleteWorkExperienceUseCase
      , workExperiencePageViewTracking
      , profileEventTrackingRepository
    );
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
