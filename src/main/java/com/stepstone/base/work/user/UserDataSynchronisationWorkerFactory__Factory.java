/*
 * Builds a UserDataSynchronisationWorkerFactory for the scope it is asked from. Four use-case
 * collaborators are fetched from that scope in the constructor's argument order and passed
 * straight in. Every annotation query answers false, so Toothpick treats the result as unscoped
 * and does not cache it as a singleton.
 */
package com.stepstone.base.work.user;

import com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase;
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase;
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCaseContract;
import com.stepstone.base.domain.interactor.EmitUseCaseContract;

import toothpick.Factory;
import toothpick.Scope;

public final class UserDataSynchronisationWorkerFactory__Factory implements Factory<UserDataSynchronisationWorkerFactory> {
  @Override
  public UserDataSynchronisationWorkerFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If any of these lookups throws, the constructor below is never reached and no half-built
    // factory escapes.
    RefreshOAuthTokensIfExpiredUseCase refreshOAuthTokensIfExpiredUseCase = targetScope.getInstance(RefreshOAuthTokensIfExpiredUseCase.class);
    SCRefreshUserInfoUseCase refreshUserInfoUseCase = targetScope.getInstance(SCRefreshUserInfoUseCase.class);
    ShouldShowAppRatingPromptUseCaseContract shouldShowAppRatingPromptUseCase = targetScope.getInstance(ShouldShowAppRatingPromptUseCaseContract.class);
    EmitUseCaseContract emitUseCase = targetScope.getInstance(EmitUseCaseContract.class);
    return new UserDataSynchronisationWorkerFactory(refreshOAuthTokensIfExpiredUseCase, refreshUserInfoUseCase, shouldShowAppRatingPromptUseCase, emitUseCase);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
