/*
 * Wires SCCountrySettingsPresenter for Toothpick from eighteen dependencies resolved in the
 * requesting scope. They cover the alert and country repositories, session, locale and preference
 * helpers, login and credential sources, notification and Google API availability helpers, and an
 * expiring-offer scheduler. They also include use cases for logout, favourites cleanup, alert
 * pausing and unpausing, and listening for login and alert-paused events. Each dependency is
 * fetched once per call and passed positionally into the constructor. Every flag is false, so the
 * presenter itself is not cached, and each request builds a new one from whatever instances the
 * scope returns at that moment.
 */
package com.stepstone.feature.settings.presentation.settings.presenter;

import app.login.auth.CredentialProvider;

import com.stepstone.base.domain.interactor.SCChangeAlertStatusToPausedUseCase;
import com.stepstone.base.domain.interactor.SCChangeAlertStatusToUnpausedUseCase;
import com.stepstone.base.domain.interactor.SCListenForAlertPausedEventUseCase;
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.domain.interactor.SCLogOutUseCase;
import com.stepstone.base.domain.interactor.SCRemoveFavouritesOnLogoutUseCase;
import com.stepstone.base.domain.interactor.SCScheduleExpiringFavouritesOfferNotificationsUseCase;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;

import repository.AssistedLoginRepository;
import repository.ConfigRepository;
import repository.AppPreferences;

import app.contracts.NotificationFacade;

import rk.AlertRepository;
import rk.CountryRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCountrySettingsPresenter__Factory implements Factory<SCCountrySettingsPresenter> {
  @Override
  public SCCountrySettingsPresenter createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so each lookup below resolves in the caller's
    // scope or its parents. A type the scope cannot supply makes this call fail before the
    // presenter exists.
    Scope parentScope = getTargetScope(scope);
    AlertRepository alertRepository = parentScope.getInstance(AlertRepository.class);
    SCSessionUtil sessionUtil = parentScope.getInstance(SCSessionUtil.class);
    SCLogOutUseCase logOutUseCase = parentScope.getInstance(SCLogOutUseCase.class);
    AssistedLoginRepository assistedLoginRepository = parentScope.getInstance(AssistedLoginRepository.class);
    CredentialProvider credentialProvider = parentScope.getInstance(CredentialProvider.class);
    SCExpiringOfferTaskScheduler expiringOfferTaskScheduler = parentScope.getInstance(SCExpiringOfferTaskScheduler.class);
    AppPreferences appPreferences = parentScope.getInstance(AppPreferences.class);
    CountryRepository countryRepository = parentScope.getInstance(CountryRepository.class);
    SCLocaleUtil localeUtil = parentScope.getInstance(SCLocaleUtil.class);
    ConfigRepository configRepository = parentScope.getInstance(ConfigRepository.class);
    SCGoogleApiAvailability googleApiAvailability = parentScope.getInstance(SCGoogleApiAvailability.class);
    NotificationFacade notificationFacade = parentScope.getInstance(NotificationFacade.class);
    SCListenForAlertPausedEventUseCase listenForAlertPausedEventUseCase = parentScope.getInstance(SCListenForAlertPausedEventUseCase.class);
    SCListenForLoginEventUseCase listenForLoginEventUseCase = parentScope.getInstance(SCListenForLoginEventUseCase.class);
    SCChangeAlertStatusToPausedUseCase changeAlertStatusToPausedUseCase = parentScope.getInstance(SCChangeAlertStatusToPausedUseCase.class);
    SCChangeAlertStatusToUnpausedUseCase changeAlertStatusToUnpausedUseCase = parentScope.getInstance(SCChangeAlertStatusToUnpausedUseCase.class);
    SCRemoveFavouritesOnLogoutUseCase removeFavouritesOnLogoutUseCase = parentScope.getInstance(SCRemoveFavouritesOnLogoutUseCase.class);
    SCScheduleExpiringFavouritesOfferNotificationsUseCase scheduleExpiringFavouritesOfferNotificationsUseCase = parentScope.getInstance(SCScheduleExpiringFavouritesOfferNotificationsUseCase.class);
    // The eighteen arguments follow the constructor's parameter order exactly. Each variable has
    // its own declared type, so a reordered constructor usually shows up as a compile error here
    // rather than as wrong wiring. Adding a dependency means adding a lookup above and a matching
    // slot in this call.
    return new SCCountrySettingsPresenter(alertRepository, sessionUtil, logOutUseCase, assistedLoginRepository, credentialProvider, expiringOfferTaskScheduler, appPreferences, countryRepository, localeUtil, configRepository, googleApiAvailability, notificationFacade, listenForAlertPausedEventUseCase, listenForLoginEventUseCase, changeAlertStatusToPausedUseCase, changeAlertStatusToUnpausedUseCase, removeFavouritesOnLogoutUseCase, scheduleExpiringFavouritesOfferNotificationsUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope means the presenter is not pinned to any named scope.
    return scope;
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
}
