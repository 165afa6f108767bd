/*
 * Builds an ApplySuccessConfirmationPresenter for the Toothpick container by pulling its six
 * collaborators from a scope and passing them to its constructor. createInstance first asks
 * getTargetScope which scope to resolve from, and since that method returns the scope it was
 * given, every dependency is looked up in the caller's scope. The annotation methods all return
 * false, so the container treats the presenter as unscoped and builds a new one on each request
 * instead of caching it.
 */
package com.stepstone.feature.apply.presentation.success.presenter;

import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.util.HapticFeedback;
import com.stepstone.feature.apply.domain.interactor.SCDelayUseCase;

import app.flow.ApplyTracker;
import app.flow.ListingCallbacks;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplySuccessConfirmationPresenter__Factory implements Factory<ApplySuccessConfirmationPresenter> {
  @Override public ApplySuccessConfirmationPresenter createInstance(Scope scope) {
    // All six lookups below use this one resolved scope, so changing getTargetScope moves every
    // dependency lookup at once.
    Scope targetScope = getTargetScope(scope);
    ApplyTracker applyTracker = targetScope.getInstance(ApplyTracker.class);
    ListingCallbacks listes = targetScope.getInstance(ListingCallbacks.class);
    SCDelayUseCase publishDelay = targetScope.getInstance(SCDelayUseCase.class);
    SCRefreshUserInfoUseCase refreshUserInfo = targetScope.getInstance(SCRefreshUserInfoUseCase.class);
    SCPersonalizedTextProvider personalizedTextProvider = targetScope.getInstance(SCPersonalizedTextProvider.class);
    HapticFeedback hapticFeedback = targetScope.getInstance(HapticFeedback.class);
    return new ApplySuccessConfirmationPresenter(applyTracker, listes, publishDelay, refreshUserInfo, personalizedTextProvider, hapticFeedback);
  }

  @Override public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
