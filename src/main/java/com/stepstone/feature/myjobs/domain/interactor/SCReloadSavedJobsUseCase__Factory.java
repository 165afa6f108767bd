/*
 * Supplies SCReloadSavedJobsUseCase to the Toothpick container. Unlike the sibling factories, the
 * saved-jobs repository is resolved first and passed as the first constructor argument, ahead of
 * the executor, post-execution thread and Rx factory. Each call creates a new instance and the
 * factory keeps no state.
 */
package com.stepstone.feature.myjobs.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.SavedJobsRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCReloadSavedJobsUseCase__Factory implements Factory<SCReloadSavedJobsUseCase> {
  @Override
  public SCReloadSavedJobsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This fetch comes first to match the constructor, which takes the repository before the
    // threading arguments, so reordering these lookups means reordering the arguments too.
    SavedJobsRepository tmpSavedJobsRepository = targetScope.getInstance(SavedJobsRepository.class);
    ThreadExecutor tmpThreadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread tmpPostExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory tmpRxFactory = targetScope.getInstance(SCRxFactory.class);
    return new SCReloadSavedJobsUseCase(tmpSavedJobsRepository,tmpThreadExecutor,tmpPostExecutionThread,tmpRxFactory);
  }

  /**
   * Every flag answers false, so the container finds no singleton, scope or releasable marking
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
   * Lookups start at the requesting scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
