/*
 * Tells Toothpick how to build CheckIfAppliedJobsChangedUseCase from a thread executor,
 * post-execution thread, SCRxFactory and applied-jobs repository. All four are looked up in the
 * scope of the caller, and a new instance is made on each request.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.AppliedJobsRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class CheckIfAppliedJobsChangedUseCase__Factory implements Factory<CheckIfAppliedJobsChangedUseCase> {
  @Override
  public CheckIfAppliedJobsChangedUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxErrorHandlingFactory = targetScope.getInstance(SCRxFactory.class);
    AppliedJobsRepository appliedJobsRepository = targetScope.getInstance(AppliedJobsRepository.class);
    // Here the repository is the last argument, matching this constructor's order rather than the
    // alert use cases', where it comes first.
    return new CheckIfAppliedJobsChangedUseCase(threadExecutor, postExecutionThread, rxErrorHandlingFactory, appliedJobsRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged lets a child scope override any of the four bindings for
    // this use case.
    return scope;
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
  public boolean hasSingletonAnnotation() {
    // With no singleton flag, every injection point receives its own instance.
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
