/*
 * Creates the splash-screen presenter for Toothpick. Its eleven collaborators cover deep-link
 * parsing, config and preferences, user status and the user provider, reading recent searches and
 * creating the first one, personalized text, start-up initialization, and cid and event tracking.
 * All of them are fetched from the caller's own scope and passed to the constructor positionally.
 * With every flag false and no scope redirect, each request yields a fresh presenter rather than a
 * cached one.
 */
package com.stepstone.feature.splash.presentation.presenter;

import com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase;
import com.stepstone.base.domain.interactor.SCCreateFirstRecentSearchInDatabaseUseCase;
import com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase;
import com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.util.SCUserProvider;
import com.stepstone.feature.splash.domain.interactor.SCInitApplicationOnSplashScreenUseCase;

import repository.ConfigRepository;
import repository.EventTrackingRepository;
import repository.AppPreferences;

import app.contracts.DeepLinkParser;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSplashPresenter__Factory implements Factory<SCSplashPresenter> {
  @Override
  public SCSplashPresenter createInstance(Scope scope) {
    // targetScope is the same object as scope here, so the lookups below behave exactly like
    // direct calls on the incoming scope.
    Scope targetScope = getTargetScope(scope);
    DeepLinkParser deepLinkParser = targetScope.getInstance(DeepLinkParser.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    SCInitApplicationOnSplashScreenUseCase initApplicationOnSplashScreenUseCase = targetScope.getInstance(SCInitApplicationOnSplashScreenUseCase.class);
    SCPersonalizedTextProvider personalizedTextProvider = targetScope.getInstance(SCPersonalizedTextProvider.class);
    AppPreferences appPreferences = targetScope.getInstance(AppPreferences.class);
    SCUserProvider userProvider = targetScope.getInstance(SCUserProvider.class);
    SCCheckUserStatusUseCase checkUserStatusUseCase = targetScope.getInstance(SCCheckUserStatusUseCase.class);
    SCGetRecentSearchUseCase getRecentSearchUseCase = targetScope.getInstance(SCGetRecentSearchUseCase.class);
    UserEventEmitDeepLinkCidUseCase userEventEmitDeepLinkCidUseCase = targetScope.getInstance(UserEventEmitDeepLinkCidUseCase.class);
    SCCreateFirstRecentSearchInDatabaseUseCase createFirstRecentSearchInDatabaseUseCase = targetScope.getInstance(SCCreateFirstRecentSearchInDatabaseUseCase.class);
    // The argument order matches the constructor's parameter list. All eleven types differ, so a
    // reordered constructor shows up as a compile error instead of silently swapping values.
    return new SCSplashPresenter(deepLinkParser, eventTrackingRepository, configRepository, initApplicationOnSplashScreenUseCase, personalizedTextProvider, appPreferences, userProvider, checkUserStatusUseCase, getRecentSearchUseCase, userEventEmitDeepLinkCidUseCase, createFirstRecentSearchInDatabaseUseCase);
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
  public boolean hasSingletonAnnotation() {
    // This flag is false and the class has no scope annotation, so nothing is cached: two
    // presenter requests in the same scope return two separate objects.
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
