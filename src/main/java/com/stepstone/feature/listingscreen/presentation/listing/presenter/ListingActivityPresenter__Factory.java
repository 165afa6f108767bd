/*
 * Assembles a ListingActivityPresenter for Toothpick. It moves to the nearest ScreenScope ancestor
 * and resolves eleven collaborators there, covering notifications, event and listing tracking,
 * offer loading, share texts, app indexing, alert validity, deep-link parsing, locale, app
 * initialization and marking listings as seen. It then hands them to the constructor. The flags
 * mark it scoped and singleton, so each screen scope keeps one presenter.
 */
package com.stepstone.feature.listingscreen.presentation.listing.presenter;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy;
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase;
import com.stepstone.base.domain.interactor.SCCheckAlertValidityUseCase;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.feature.listingscreen.util.SCListingShareTextsProvider;

import repository.AppIndexingRepository;
import repository.EventTrackingRepository;

import app.contracts.NotificationFacade;
import app.contracts.DeepLinkParser;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

import app.tracking2.ListingTracker;

public final class ListingActivityPresenter__Factory implements Factory<ListingActivityPresenter> {

  @Override
  public ListingActivityPresenter createInstance(Scope scope) {
    // All eleven lookups use this scope, so each dependency must be bound in that ScreenScope or
    // one of its ancestors.
    Scope targetScope = getTargetScope(scope);
    NotificationFacade notificationFacade = targetScope.getInstance(NotificationFacade.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    ListingTracker listingTracker= targetScope.getInstance(ListingTracker.class);
    SCOfferListLoaderProxy sCOfferListLoaderProxy = targetScope.getInstance(SCOfferListLoaderProxy.class);
    // SCListingShareTextsProvider is itself a singleton in the same ScreenScope, so the presenter
    // gets the same provider instance as anything else resolving it in that screen.
    SCListingShareTextsProvider sCListingShareTextsProvider = targetScope.getInstance(SCListingShareTextsProvider.class);
    AppIndexingRepository appIndexingRepository = targetScope.getInstance(AppIndexingRepository.class);
    SCCheckAlertValidityUseCase sCCheckAlertValidityUseCase = targetScope.getInstance(SCCheckAlertValidityUseCase.class);
    DeepLinkParser deepLinkParser = targetScope.getInstance(DeepLinkParser.class);
    SCLocaleUtil sCLocaleUtil = targetScope.getInstance(SCLocaleUtil.class);
    SCApplicationInitializerProxy sCApplicationInitializerProxy = targetScope.getInstance(SCApplicationInitializerProxy.class);
    MarkListingAsSeenUseCase markListingAsSeenUseCase = targetScope.getInstance(MarkListingAsSeenUseCase.class);
    // Arguments are passed in constructor order; every one has a distinct type, so a misplaced
    // argument fails to compile rather than silently swapping values.
    return new ListingActivityPresenter(notificationFacade, eventTrackingRepository, listingTracker,
            sCOfferListLoaderProxy, sCListingShareTextsProvider, appIndexingRepository, sCCheckAlertValidityUseCase,
            deepLinkParser, sCLocaleUtil, sCApplicationInitializerProxy, markListingAsSeenUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ScreenScope.class);
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // With hasScopeAnnotation this keeps one presenter per ScreenScope instance, and a new screen
    // scope builds a new presenter.
    return true;
  }
}
