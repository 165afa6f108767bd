/*
 * Constructs SCRefreshOAuthTokensUseCase for Toothpick from eight collaborators taken out of the
 * supplied scope: the two execution threads, the Rx factory, the user repository, app preferences,
 * a date provider and two network interceptors. All five flag methods return false, and
 * getTargetScope passes the scope through unchanged, so dependencies come from whichever scope
 * makes the request.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.network.error.SCTokenRefreshBadRequestResultInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;

import repository.AppPreferences;
import repository.UserRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRefreshOAuthTokensUseCase__Factory implements Factory<SCRefreshOAuthTokensUseCase> {
  public SCRefreshOAuthTokensUseCase__Factory() {
  }

  @Override
  public SCRefreshOAuthTokensUseCase createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // The two interceptors are distinct types, so each resolves to its own binding. Argument order
    // has to track the constructor's parameter list, which here starts with the executors rather
    // than the repository.
    return new SCRefreshOAuthTokensUseCase(targetScope.getInstance(ThreadExecutor.class), targetScope.getInstance(PostExecutionThread.class), targetScope.getInstance(SCRxFactory.class), targetScope.getInstance(UserRepository.class), targetScope.getInstance(AppPreferences.class), targetScope.getInstance(SCDateProvider.class), targetScope.getInstance(SCAuthenticationFailureInterceptor.class), targetScope.getInstance(SCTokenRefreshBadRequestResultInterceptor.class));
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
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
