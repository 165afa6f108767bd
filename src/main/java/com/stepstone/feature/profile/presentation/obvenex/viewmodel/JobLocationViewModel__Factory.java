/*
 * Toothpick factory that builds a JobLocationViewModel by fetching its eight collaborators from
 * the injection scope and passing them to the constructor in a fixed order. Each dependency comes
 * from the scope that getTargetScope returns. That scope or one of its parents must be able to
 * supply every type, through a binding or the type's own factory; otherwise the lookup throws
 * before construction.
 */
package com.stepstone.feature.profile.presentation.obvenex.viewmodel;

import com.stepstone.feature.profile.domain.interactor.CreateJobLocationUseCase;
import com.stepstone.feature.profile.domain.interactor.DeleteJobLocationUseCase;
import com.stepstone.feature.profile.domain.interactor.TrackJobLocationUseCase;
import com.stepstone.feature.profile.presentation.obvenex.ObveNexConfigurationFactory;
import com.stepstone.feature.profile.utils.ChipModelFactory;

import repository.ProfileEventTrackingRepository;
import repository.ProfileSectionNoticeRepository;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class JobLocationViewModel__Factory implements Factory<JobLocationViewModel> {
  @Override
  public JobLocationViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so resolution happens in the caller's scope
    // rather than in a narrower or wider one.
    Scope targetScope = getTargetScope(scope);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    ChipModelFactory chipModelFactory = targetScope.getInstance(com.stepstone.feature.profile.utils.ChipModelFactory.class);
    ProfileSectionNoticeRepository profileSectionNoticeRepository = targetScope.getInstance(ProfileSectionNoticeRepository.class);
    ProfileEventTrackingRepository profileEventTrackingRepository = targetScope.getInstance(ProfileEventTrackingRepository.class);
    TrackJobLocationUseCase trackJobLocationUseCase = targetScope.getInstance(com.stepstone.feature.profile.domain.interactor.TrackJobLocationUseCase.class);
    CreateJobLocationUseCase createJobLocationUseCase = targetScope.getInstance(CreateJobLocationUseCase.class);
    DeleteJobLocationUseCase deleteJobLocationUseCase = targetScope.getInstance(DeleteJobLocationUseCase.class);
    ObveNexConfigurationFactory obveNexConfigurationFactory = targetScope.getInstance(ObveNexConfigurationFactory.class);
    // The argument order must match the constructor's parameter list, and a new view model is
    // built on every call because no singleton flag is set.
    return new JobLocationViewModel(featureFlags, chipModelFactory, profileSectionNoticeRepository, profileEventTrackingRepository, trackJobLocationUseCase, createJobLocationUseCase, deleteJobLocationUseCase, obveNexConfigurationFactory);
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
    // All five flags return false, which tells Toothpick not to cache or release the instance with
    // any scope.
    return false;
  }
}
