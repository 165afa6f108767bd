/*
 * Toothpick factory for ProfileBuildWorkExperienceViewModel that fetches eight collaborators from
 * the scope: the create and update work-experience use cases, a resources repository, page-view
 * and profile event tracking, the model and date mappers, and a month-and-year provider. They are
 * passed to the constructor in the order fetched, and nothing is cached between calls.
 */
package com.stepstone.feature.profile.presentation.workexperience.viewmodel;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.domain.interactor.SCCreateWorkExperienceUseCase;
import com.stepstone.base.domain.interactor.SCUpdateWorkExperienceUseCase;
import com.stepstone.feature.workexperience.presentation.model.WorkExperienceDateMapper;
import com.stepstone.feature.workexperience.presentation.model.WorkExperienceModelMapper;
import com.stepstone.feature.workexperience.utils.SCMonthAndYearProvider;

import repository.ProfileEventTrackingRepository;

import tracking.WorkExperiencePageViewTracking;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileBuildWorkExperienceViewModel__Factory implements Factory<ProfileBuildWorkExperienceViewModel> {
  @Override
  public ProfileBuildWorkExperienceViewModel createInstance(Scope scope) {
    // getTargetScope returns the passed scope, so all eight lookups below resolve in that scope or
    // its parents.
    Scope targetScope = getTargetScope(scope);
    SCCreateWorkExperienceUseCase createWorkExperienceUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCCreateWorkExperienceUseCase.class);
    SCUpdateWorkExperienceUseCase updateWorkExperienceUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCUpdateWorkExperienceUseCase.class);
    SCResourcesRepository resourcesRepository = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    WorkExperiencePageViewTracking pageViewTracking = targetScope.getInstance(WorkExperiencePageViewTracking.class);
    ProfileEventTrackingRepository profileEventTrackingRepository = targetScope.getInstance(ProfileEventTrackingRepository.class);
    WorkExperienceModelMapper workExperienceModelMapper = targetScope.getInstance(WorkExperienceModelMapper.class);
    WorkExperienceDateMapper workExperienceDateMapper = targetScope.getInstance(WorkExperienceDateMapper.class);
    SCMonthAndYearProvider monthAndYearProvider = targetScope.getInstance(com.stepstone.feature.workexperience.utils.SCMonthAndYearProvider.class);
    // Any failed lookup above throws before this constructor runs, so a partly built view model is
    // never returned.
    return new ProfileBuildWorkExperienceViewModel(createWorkExperienceUseCase, updateWorkExperienceUseCase, resourcesRepository, pageViewTracking, profileEventTrackingRepository, workExperienceModelMapper, workExperienceDateMapper, monthAndYearProvider);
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // All annotation flags return false, so Toothpick neither keeps the view model as a singleton
    // nor releases it with a scope.
    return false;
  }
}
