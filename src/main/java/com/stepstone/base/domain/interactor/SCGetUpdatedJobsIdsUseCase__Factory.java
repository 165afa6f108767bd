/*
 * Creates SCGetUpdatedJobsIdsUseCase through Toothpick with six dependencies from one scope: the
 * worker and post-execution threads, the Rx factory, and the applied, cached and saved jobs
 * repositories. The flag methods mark the type as unscoped, so each request gets a fresh instance.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.AppliedJobsRepository;
import repository.JobsCacheRepository;
import repository.SavedJobsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetUpdatedJobsIdsUseCase__Factory implements Factory<SCGetUpdatedJobsIdsUseCase> {
  @Override
  public SCGetUpdatedJobsIdsUseCase createInstance(Scope scope) {
    // getTargetScope returns the passed scope, so all six lookups, including the three
    // repositories, resolve in the same scope chain.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    AppliedJobsRepository appliedJobsRepository = targetScope.getInstance(AppliedJobsRepository.class);
    JobsCacheRepository jobsCacheRepository = targetScope.getInstance(JobsCacheRepository.class);
    SavedJobsRepository savedJobsRepository = targetScope.getInstance(SavedJobsRepository.class);
    // The argument order must match the use case's parameters: threads and Rx factory first, then
    // the applied, cache and saved repositories.
    return new SCGetUpdatedJobsIdsUseCase(threadExecutor, postExecutionThread, rxFactory, appliedJobsRepository, jobsCacheRepository, savedJobsRepository);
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
