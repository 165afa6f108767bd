/*
 * Creates FirstVisitWhatViewModel from a skills use case, a listings use case, the event and
 * page-view tracking repositories and a tracking-flag use case. All are resolved from the
 * requesting scope and passed to the constructor in that order. No scope or singleton flag is set,
 * so each call returns a new, uncached instance.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import com.stepstone.base.domain.interactor.GetListingsUseCaseContract;
import com.stepstone.base.domain.interactor.SkillsUseCase;
import com.stepstone.base.domain.interactor.TrackingFlagUseCase;

import tracking.EventTrackingRepository;
import tracking.FirstVisitPageViewTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class FirstVisitWhatViewModel__Factory implements Factory<FirstVisitWhatViewModel> {
  @Override
  public FirstVisitWhatViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SkillsUseCase skillsUseCase = targetScope.getInstance(SkillsUseCase.class);
    GetListingsUseCaseContract getListingsUseCaseContract = targetScope.getInstance(GetListingsUseCaseContract.class);
    // Here the event repository is looked up before the page-view repository, the reverse of the
    // sibling view model factories, and the constructor expects them in this order.
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    FirstVisitPageViewTrackingRepository firstVisitPageViewTrackingRepository = targetScope.getInstance(FirstVisitPageViewTrackingRepository.class);
    TrackingFlagUseCase trackingFlagUseCase = targetScope.getInstance(TrackingFlagUseCase.class);
    return new FirstVisitWhatViewModel(skillsUseCase, getListingsUseCaseContract, eventTrackingRepository, firstVisitPageViewTrackingRepository, trackingFlagUseCase);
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
  public boolean hasScopeAnnotation() {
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
    return false;
  }
}
