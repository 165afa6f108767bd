/*
 * Creates SCGetWorkExperienceUseCase through Toothpick by asking the requesting scope for the
 * threads, the Rx factory, WorkExperienceRepository and both authentication-failure helpers. No
 * flag is set, so instances are neither singletons nor scoped.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;

import repository.WorkExperienceRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetWorkExperienceUseCase__Factory implements Factory<SCGetWorkExperienceUseCase> {
  @Override
  public SCGetWorkExperienceUseCase createInstance(Scope scope) {
    // Lookups run top to bottom in the given scope, and the first one that throws stops creation.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    WorkExperienceRepository workExperienceRepository = targetScope.getInstance(WorkExperienceRepository.class);
    SCAuthenticationFailureInterceptor authenticationFailureInterceptor = targetScope.getInstance(SCAuthenticationFailureInterceptor.class);
    AuthenticationFailureSourceAppenderSingle authenticationFailureSourceAppenderSingle = targetScope.getInstance(AuthenticationFailureSourceAppenderSingle.class);
    // Here the interceptor comes before the appender, which matches this constructor's parameter
    // order; SCGetUserInfoUseCase takes them the other way round.
    return new SCGetWorkExperienceUseCase(threadExecutor, postExecutionThread, rxFactory, workExperienceRepository, authenticationFailureInterceptor, authenticationFailureSourceAppenderSingle);
  }

  /**
   * This flag and the four below all return false, so Toothpick applies no caching or release
   * handling to this type.
   */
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
