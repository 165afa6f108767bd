/*
 * Builds SCGetUserInfoUseCase for Toothpick from six scope lookups: the two threads, the Rx
 * factory, UserInfoRepository, and the two authentication-failure helpers
 * AuthenticationFailureSourceAppenderSingle and SCAuthenticationFailureInterceptor. The false
 * flags leave it unscoped, so each request creates a new use case.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;

import repository.UserInfoRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetUserInfoUseCase__Factory implements Factory<SCGetUserInfoUseCase> {
  @Override
  public SCGetUserInfoUseCase createInstance(Scope scope) {
    // getTargetScope passes the scope through, so the authentication helpers come from the same
    // scope chain as the repository.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    UserInfoRepository userInfoRepository = targetScope.getInstance(UserInfoRepository.class);
    AuthenticationFailureSourceAppenderSingle authenticationFailureSourceAppenderSingle = targetScope.getInstance(AuthenticationFailureSourceAppenderSingle.class);
    SCAuthenticationFailureInterceptor authenticationFailureInterceptor = targetScope.getInstance(SCAuthenticationFailureInterceptor.class);
    // Here the appender is passed before the interceptor, the reverse of
    // SCGetWorkExperienceUseCase__Factory, so when editing either factory keep each constructor's
    // own order.
    return new SCGetUserInfoUseCase(threadExecutor, postExecutionThread, rxFactory, userInfoRepository, authenticationFailureSourceAppenderSingle, authenticationFailureInterceptor);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
