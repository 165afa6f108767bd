/*
 * Creates FirstVisitSummaryViewModel from a listing-count use case and the page-view and event
 * tracking repositories, all taken from the scope that asked for it.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import com.stepstone.base.domain.interactor.SCGetListingCountUseCase;

import tracking.EventTrackingRepository;
import tracking.FirstVisitPageViewTrackingRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class FirstVisitSummaryViewModel__Factory implements Factory<FirstVisitSummaryViewModel> {
  @Override
  public FirstVisitSummaryViewModel createInstance(Scope scope) {
    // The factory reports no scope or singleton annotation, so targetScope is the caller's scope
    // and Toothpick builds a new view model on every getInstance call instead of reusing one.
    Scope targetScope = getTargetScope(scope);
    SCGetListingCountUseCase scGetListingCountUseCase = targetScope.getInstance(SCGetListingCountUseCase.class);
    FirstVisitPageViewTrackingRepository firstVisitPageViewTrackingRepository = targetScope.getInstance(FirstVisitPageViewTrackingRepository.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    // The constructor expects the use case first, then page-view tracking, then event tracking.
    return new FirstVisitSummaryViewModel(scGetListingCountUseCase, firstVisitPageViewTrackingRepository, eventTrackingRepository);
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
