/*
 * Assembles SCUpdateBasicProfileInfoPresenter from a view, an event tracking repository and two
 * use cases, one to read and one to update user info, all resolved from the requesting scope.
 * Nothing is cached, so each request builds a new presenter holding its own references to these
 * four collaborators.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.presenter;

import com.stepstone.base.domain.interactor.SCGetUserInfoUseCase;
import com.stepstone.base.domain.interactor.SCUpdateUserProfileUseCase;

import repository.EventTrackingRepository;
import repository.ListingDetailsView;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUpdateBasicProfileInfoPresenter__Factory implements Factory<SCUpdateBasicProfileInfoPresenter> {
  @Override
  public SCUpdateBasicProfileInfoPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ListingDetailsView must be bound in this scope or a parent, and the presenter is built with
    // whatever view the scope holds at this moment.
    ListingDetailsView listingDetailsView = targetScope.getInstance(ListingDetailsView.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    // The constructor takes its arguments in this order: view, tracking repository, read use case,
    // then update use case.
    SCGetUserInfoUseCase getBasicInfoUseCase = targetScope.getInstance(SCGetUserInfoUseCase.class);
    SCUpdateUserProfileUseCase updateBasicInfoUseCase = targetScope.getInstance(SCUpdateUserProfileUseCase.class);
    return new SCUpdateBasicProfileInfoPresenter(listingDetailsView, eventTrackingRepository, getBasicInfoUseCase, updateBasicInfoUseCase);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
