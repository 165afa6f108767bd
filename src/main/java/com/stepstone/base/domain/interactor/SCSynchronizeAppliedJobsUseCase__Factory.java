/*
 * Creates SCSynchronizeAppliedJobsUseCase for Toothpick from eight collaborators taken out of the
 * given scope: both execution threads, the Rx factory, session util, the applied-jobs repository,
 * feature flags, a Completable-based failure-source appender and an authentication-failure
 * interceptor. All flag methods return false, so the instance is not cached and resolution uses
 * the caller's scope.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import app.contracts.FeatureFlags;

import repository.AppliedJobsRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSynchronizeAppliedJobsUseCase__Factory implements Factory<SCSynchronizeAppliedJobsUseCase> {
  public SCSynchronizeAppliedJobsUseCase__Factory() {
  }

  @Override
  public SCSynchronizeAppliedJobsUseCase createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // This factory asks for the Completable appender, while the user-info refresh factory asks for
    // the Single variant; each is a separate type with its own binding. The argument order must
    // follow the constructor.
    return new SCSynchronizeAppliedJobsUseCase(targetScope.getInstance(ThreadExecutor.class), targetScope.getInstance(PostExecutionThread.class), targetScope.getInstance(SCRxFactory.class), targetScope.getInstance(SCSessionUtil.class), targetScope.getInstance(AppliedJobsRepository.class), targetScope.getInstance(FeatureFlags.class), targetScope.getInstance(AuthenticationFailureSourceAppenderCompletable.class), targetScope.getInstance(SCAuthenticationFailureInterceptor.class));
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
