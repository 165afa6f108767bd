/*
 * Assembles a RefreshOAuthTokensIfExpiredUseCase from eight collaborators resolved in the
 * requesting Toothpick scope: the thread executor, post-execution thread and SCRxFactory, then the
 * user repository, app preferences, a date provider and two network error interceptors.
 * createInstance first fixes the target scope, then performs the eight lookups, then calls the
 * constructor, so a lookup that throws stops construction before any object exists. All five flag
 * methods return false, so the instance is not bound to a scope.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class RefreshOAuthTokensIfExpiredUseCase__Factory implements Factory<RefreshOAuthTokensIfExpiredUseCase> {
  @Override
  public RefreshOAuthTokensIfExpiredUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    repository.UserRepository userRepository = targetScope.getInstance(repository.UserRepository.class);
    repository.AppPreferences appPreferences = targetScope.getInstance(repository.AppPreferences.class);
    com.stepstone.base.core.common.os.SCDateProvider dateProvider = targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    com.stepstone.base.network.error.SCAuthenticationFailureInterceptor authenticationFailureInterceptor = targetScope.getInstance(com.stepstone.base.network.error.SCAuthenticationFailureInterceptor.class);
    com.stepstone.base.network.error.SCTokenRefreshBadRequestResultInterceptor tokenRefreshBadRequestResultInterceptor = targetScope.getInstance(com.stepstone.base.network.error.SCTokenRefreshBadRequestResultInterceptor.class);
    // The two interceptors are distinct types, so swapping them would not compile; the order here
    // follows the constructor's eight parameters.
    return new RefreshOAuthTokensIfExpiredUseCase(threadExecutor, postExecutionThread, rxFactory, userRepository, appPreferences, dateProvider, authenticationFailureInterceptor, tokenRefreshBadRequestResultInterceptor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution starts at the caller's own scope.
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
}
