/*
 * Toothpick factory for JobTitleViewModel that fetches nine dependencies from the scope returned
 * by getTargetScope and hands them to the constructor. Unlike the job location factory, it also
 * pulls the ObveNex synchronization use case, and it passes the two repositories in reverse order,
 * event tracking before section notice. If the scope cannot provide a dependency, creation fails
 * before the view model exists.
 */
package com.stepstone.feature.profile.presentation.obvenex.viewmodel;

import com.stepstone.feature.profile.domain.interactor.CreateJobTitleUseCase;
import com.stepstone.feature.profile.domain.interactor.DeleteJobTitleUseCase;
import com.stepstone.feature.profile.domain.interactor.SynchronizeObveNexUseCase;
import com.stepstone.feature.profile.domain.interactor.TrackJobTitlesUseCase;
import com.stepstone.feature.profile.presentation.obvenex.ObveNexConfigurationFactory;
import com.stepstone.feature.profile.utils.ChipModelFactory;

import repository.ProfileEventTrackingRepository;
import repository.ProfileSectionNoticeRepository;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class JobTitleViewModel__Factory implements Factory<JobTitleViewModel> {
  @Override
  public JobTitleViewModel createInstance(Scope scope) {
    // The target scope is the passed scope itself, so the lookups see that scope and its
    // ancestors.
    Scope targetScope = getTargetScope(scope);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    // Synchronization is resolved here, so any scope that creates this view model must bind
    // SynchronizeObveNexUseCase.
    SynchronizeObveNexUseCase synchronizeObveNexUseCase = targetScope.getInstance(com.stepstone.feature.profile.domain.interactor.SynchronizeObveNexUseCase.class);
    ChipModelFactory chipModelFactory = targetScope.getInstance(com.stepstone.feature.profile.utils.ChipModelFactory.class);
    // The event tracking repository is fetched before the section notice repository because this
    // constructor takes them in that order, unlike the location view model.
    ProfileEventTrackingRepository profileEventTrackingRepository = targetScope.getInstance(ProfileEventTrackingRepository.class);
    ProfileSectionNoticeRepository profileSectionNoticeRepository = targetScope.getInstance(ProfileSectionNoticeRepository.class);
    TrackJobTitlesUseCase trackJobTitlesUseCase = targetScope.getInstance(com.stepstone.feature.profile.domain.interactor.TrackJobTitlesUseCase.class);
    CreateJobTitleUseCase createJobTitleUseCase = targetScope.getInstance(CreateJobTitleUseCase.class);
    DeleteJobTitleUseCase deleteJobTitleUseCase = targetScope.getInstance(DeleteJobTitleUseCase.class);
    ObveNexConfigurationFactory obveNexConfigurationFactory = targetScope.getInstance(ObveNexConfigurationFactory.class);
    // A new instance is created on each call, and nothing here is cached.
    return new JobTitleViewModel(featureFlags, synchronizeObveNexUseCase, chipModelFactory, profileEventTrackingRepository, profileSectionNoticeRepository, trackJobTitlesUseCase, createJobTitleUseCase, deleteJobTitleUseCase, obveNexConfigurationFactory);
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
    // Every annotation flag is false, so Toothpick never stores this view model in a scope and
    // repeated lookups receive distinct objects.
    return false;
  }
}
