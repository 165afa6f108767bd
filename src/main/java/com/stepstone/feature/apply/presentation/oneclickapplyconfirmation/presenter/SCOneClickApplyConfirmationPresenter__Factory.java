/*
 * Creates an SCOneClickApplyConfirmationPresenter from five collaborators: the apply tracker, the
 * apply-status update use case, the listing fetch-and-persist use case, the date provider and the
 * personalized text provider. All five are resolved in the requesting scope and passed to the
 * constructor in that order. Every flag is false, so Toothpick builds a separate presenter for
 * each request and caches none.
 */
package com.stepstone.feature.apply.presentation.oneclickapplyconfirmation.presenter;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.domain.interactor.FetchAndPersistListingUseCase;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.feature.apply.domain.interactor.UpdateListingApplyStatusUseCase;

import app.flow.ApplyTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOneClickApplyConfirmationPresenter__Factory implements Factory<SCOneClickApplyConfirmationPresenter> {
  @Override
  public SCOneClickApplyConfirmationPresenter createInstance(Scope scope) {
    // No scope is walked up here, so each dependency must be bound in the caller's scope or one
    // Toothpick searches from it. The argument order below has to match the constructor's
    // parameter order exactly.
    Scope targetScope = getTargetScope(scope);
    ApplyTracker scApplyTracker = targetScope.getInstance(ApplyTracker.class);
    UpdateListingApplyStatusUseCase scUpdateListingApplyStatusUseCase = targetScope.getInstance(UpdateListingApplyStatusUseCase.class);
    FetchAndPersistListingUseCase scFetchAndPersistListingUseCase = targetScope.getInstance(FetchAndPersistListingUseCase.class);
    SCDateProvider scDateProvider = targetScope.getInstance(SCDateProvider.class);
    SCPersonalizedTextProvider scPersonalizedTextProvider = targetScope.getInstance(SCPersonalizedTextProvider.class);
    return new SCOneClickApplyConfirmationPresenter(scApplyTracker, scUpdateListingApplyStatusUseCase, scFetchAndPersistListingUseCase, scDateProvider, scPersonalizedTextProvider);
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
}
