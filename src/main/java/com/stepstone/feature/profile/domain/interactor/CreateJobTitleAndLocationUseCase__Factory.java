/*
 * Builds a new CreateJobTitleAndLocationUseCase per request from five dependencies resolved in the
 * caller's scope: ThreadExecutor, PostExecutionThread, SCRxFactory, JobDetailsRepository and
 * SCSessionUtil. Unlike the separate title or location factories, it takes SCSessionUtil and no
 * authentication-failure interceptor or appender. All flags are false, so Toothpick neither caches
 * the result nor binds it to a scope.
 */
package com.stepstone.feature.profile.domain.interactor;

import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import wh.JobDetailsRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class CreateJobTitleAndLocationUseCase__Factory implements Factory<CreateJobTitleAndLocationUseCase> {
  @Override
  public CreateJobTitleAndLocationUseCase createInstance(Scope scope) {
    // Returning the given scope unchanged means resolution starts where the request was made and
    // falls back to parent scopes.
    Scope toothpick_injector = getTargetScope(scope);
    ThreadExecutor threadExecutor = toothpick_injector.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = toothpick_injector.getInstance(PostExecutionThread.class);
    SCRxFactory sCRxFactory = toothpick_injector.getInstance(SCRxFactory.class);
    JobDetailsRepository jobDetailsRepository = toothpick_injector.getInstance(JobDetailsRepository.class);
    SCSessionUtil sCSessionUtil = toothpick_injector.getInstance(SCSessionUtil.class);
    CreateJobTitleAndLocationUseCase createJobTitleAndLocationUseCase = new CreateJobTitleAndLocationUseCase(threadExecutor, postExecutionThread, sCRxFactory, jobDetailsRepository, sCSessionUtil);
    return createJobTitleAndLocationUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
