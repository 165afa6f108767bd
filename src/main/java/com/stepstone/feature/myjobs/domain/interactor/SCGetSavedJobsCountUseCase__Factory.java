/*
 * Supplies SCGetSavedJobsCountUseCase objects to the Toothpick container. The executor,
 * post-execution thread, Rx factory and saved-jobs repository are fetched from the scope and
 * passed to the constructor in that order. Each call to createInstance constructs a new object and
 * keeps nothing afterwards.
 */
package com.stepstone.feature.myjobs.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.SavedJobsRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCGetSavedJobsCountUseCase__Factory implements Factory<SCGetSavedJobsCountUseCase> {
  @Override
  public SCGetSavedJobsCountUseCase createInstance(Scope scope) {
    // getTargetScope decides where every dependency below is resolved.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor tmpThreadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread tmpPostExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory tmpRxFactory = targetScope.getInstance(SCRxFactory.class);
    SavedJobsRepository tmpSavedJobsRepository = targetScope.getInstance(SavedJobsRepository.class);
    return new SCGetSavedJobsCountUseCase(tmpThreadExecutor,tmpPostExecutionThread,tmpRxFactory,tmpSavedJobsRepository);
  }

  /**
   * These flags all answer false, so the container finds no singleton, scope or releasable marking
   * here.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * The requesting scope itself is used, not a parent.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
