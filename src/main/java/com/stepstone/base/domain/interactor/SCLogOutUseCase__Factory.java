/*
 * Assembles SCLogOutUseCase for Toothpick from fourteen dependencies found in one scope. They are
 * the session and user helpers; the user, preference, profile-notice, event-tracking and
 * assisted-login repositories; three use cases and a user-event contract from this package; a
 * web-view helper; the feature-module clean-up; and ActionCallbacks. Unlike most of its neighbours
 * it takes no executor, post-execution thread or Rx factory. Every flag is false, so each request
 * makes a new instance.
 */
package com.stepstone.base.domain.interactor;

import app.callbacks.ActionCallbacks;

import com.stepstone.base.core.common.os.SCWebViewUtil;
import com.stepstone.base.domain.interactor.logout.SCFeatureModulesLogOutCleanUp;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SCUserProvider;

import repository.AppPreferences;
import repository.AssistedLoginRepository;
import repository.EventTrackingRepository;
import repository.ProfileSectionNoticeRepository;
import repository.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLogOutUseCase__Factory implements Factory<SCLogOutUseCase> {
  @Override
  public SCLogOutUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    SCUserProvider userProvider = targetScope.getInstance(SCUserProvider.class);
    UserRepository userRepository = targetScope.getInstance(UserRepository.class);
    // Each of the three use cases here is resolved by its own scope lookup before SCLogOutUseCase
    // exists.
    SCDeleteAllApplicationsUseCase deleteAllApplicationsUseCase = targetScope.getInstance(SCDeleteAllApplicationsUseCase.class);
    SCDeleteAttachmentsDirectoryUseCase deleteAttachmentsDirectoryUseCase = targetScope.getInstance(SCDeleteAttachmentsDirectoryUseCase.class);
    SCRemoveFavouritesOnLogoutUseCase removeFavouritesOnLogoutUseCase = targetScope.getInstance(SCRemoveFavouritesOnLogoutUseCase.class);
    // The variable is named accountRepository but holds the EmitUserEventUseCaseContract binding,
    // which is passed in the seventh constructor position.
    EmitUserEventUseCaseContract accountRepository = targetScope.getInstance(EmitUserEventUseCaseContract.class);
    AppPreferences appPreferences = targetScope.getInstance(AppPreferences.class);
    ProfileSectionNoticeRepository profileSectionNoticeRepository = targetScope.getInstance(ProfileSectionNoticeRepository.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    AssistedLoginRepository assistedLoginRepository = targetScope.getInstance(AssistedLoginRepository.class);
    SCWebViewUtil webViewUtil = targetScope.getInstance(SCWebViewUtil.class);
    SCFeatureModulesLogOutCleanUp featureModulesLogOutCleanUp = targetScope.getInstance(SCFeatureModulesLogOutCleanUp.class);
    ActionCallbacks actionCallbacks = targetScope.getInstance(ActionCallbacks.class);
    // All fourteen arguments have distinct types, so a reordering here fails to compile rather
    // than silently mixing dependencies.
    return new SCLogOutUseCase(sessionUtil, userProvider, userRepository, deleteAllApplicationsUseCase, deleteAttachmentsDirectoryUseCase, removeFavouritesOnLogoutUseCase, accountRepository, appPreferences, profileSectionNoticeRepository, eventTrackingRepository, assistedLoginRepository, webViewUtil, featureModulesLogOutCleanUp, actionCallbacks);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the incoming scope, so logging out uses whatever bindings the requesting scope
    // holds.
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
