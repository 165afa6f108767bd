/*
 * Toothpick factory that builds a ProfileSectionAddCvViewModel from three scope lookups: the
 * general and the profile event tracking repositories, plus the parsed-CV use case.
 */
package com.stepstone.feature.profile.presentation.section.viewmodel;

import com.stepstone.feature.profile.domain.interactor.GetUserParsedCvUseCase;

import repository.ProfileEventTrackingRepository;
import repository.EventTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileSectionAddCvViewModel__Factory implements Factory<ProfileSectionAddCvViewModel> {
  @Override
  public ProfileSectionAddCvViewModel createInstance(Scope scope) {
    // The lookups use the caller's scope unchanged, since getTargetScope returns its argument.
    Scope targetScope = getTargetScope(scope);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    ProfileEventTrackingRepository profileEventTrackingRepository = targetScope.getInstance(ProfileEventTrackingRepository.class);
    GetUserParsedCvUseCase getUserParsedCvUseCase = targetScope.getInstance(GetUserParsedCvUseCase.class);
    // Both tracking repositories are passed, the general one first, to match the constructor
    // order; each call yields a new view model because all caching flags are false.
    return new ProfileSectionAddCvViewModel(eventTrackingRepository, profileEventTrackingRepository, getUserParsedCvUseCase);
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
    return false;
  }
}
