/*
 * Creates SCRefreshUserInfoUseCase for Toothpick by pulling seven collaborators from the given
 * scope: a thread executor, a post-execution thread, the Rx factory, session util, the user-info
 * repository, a Single-based failure-source appender and an authentication-failure interceptor.
 * Because every flag method answers false, no singleton caching or scope binding applies.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import repository.UserInfoRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRefreshUserInfoUseCase__Factory implements Factory<SCRefreshUserInfoUseCase> {
  public SCRefreshUserInfoUseCase__Factory() {
  }

  @Override
  public SCRefreshUserInfoUseCase createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // Each getInstance call runs at creation time, in argument order, against the scope that
    // getTargetScope returned. Every call produces a new object.
    return new SCRefreshUserInfoUseCase(targetScope.getInstance(ThreadExecutor.class), targetScope.getInstance(PostExecutionThread.class), targetScope.getInstance(SCRxFactory.class), targetScope.getInstance(SCSessionUtil.class), targetScope.getInstance(UserInfoRepository.class), targetScope.getInstance(AuthenticationFailureSourceAppenderSingle.class), targetScope.getInstance(SCAuthenticationFailureInterceptor.class));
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

  /**
   * Returning the input unchanged means lookups start from the requesting scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
