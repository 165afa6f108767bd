/*
 * Resolves six dependencies from the calling scope, ThreadExecutor, PostExecutionThread,
 * SCRxFactory, SCSessionUtil, JobDetailsRepository and FeatureFlags, and passes them in that order
 * to the SynchronizeObveNexUseCase constructor. Among these factories it is the only one that
 * takes FeatureFlags, and like CreateJobTitleAndLocationUseCase it takes SCSessionUtil rather than
 * an authentication-failure interceptor.
 */
package com.stepstone.feature.profile.domain.interactor;

import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import app.contracts.FeatureFlags;

import wh.JobDetailsRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

/**
 * Toothpick factory for SynchronizeObveNexUseCase; unscoped and not singleton, so each
 * request builds a new instance.
 */
public final class SynchronizeObveNexUseCase__Factory implements Factory<SynchronizeObveNexUseCase> {
  @Override
  public SynchronizeObveNexUseCase createInstance(Scope scope) {
    // Lookups start at the requesting scope, so FeatureFlags and SCSessionUtil must be reachable
    // from it or from one of its parents.
    Scope toothpick_injector = getTargetScope(scope);
    ThreadExecutor threadExecutor = toothpick_injector.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = toothpick_injector.getInstance(PostExecutionThread.class);
    SCRxFactory sCRxFactory = toothpick_injector.getInstance(SCRxFactory.class);
    SCSessionUtil sCSessionUtil = toothpick_injector.getInstance(SCSessionUtil.class);
    JobDetailsRepository jobDetailsRepository = toothpick_injector.getInstance(JobDetailsRepository.class);
    FeatureFlags featureFlag = toothpick_injector.getInstance(FeatureFlags.class);
    SynchronizeObveNexUseCase synchronizeObveNexUseCase = new SynchronizeObveNexUseCase(threadExecutor, postExecutionThread, sCRxFactory, sCSessionUtil, jobDetailsRepository, featureFlag);
    return synchronizeObveNexUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Because this returns false, a caller that needs one shared copy must hold on to the instance
   * itself.
   */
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
