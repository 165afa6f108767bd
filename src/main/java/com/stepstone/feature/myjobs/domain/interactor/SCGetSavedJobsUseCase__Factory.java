/*
 * Constructs SCGetSavedJobsUseCase on demand for the Toothpick container. Four collaborators are
 * looked up in the scope: the thread executor, the post-execution thread, the Rx factory and the
 * saved-jobs repository. They then go to the constructor in that same order, and nothing is cached
 * between calls.
 */
package com.stepstone.feature.myjobs.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.SavedJobsRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCGetSavedJobsUseCase__Factory implements Factory<SCGetSavedJobsUseCase> {
  @Override
  public SCGetSavedJobsUseCase createInstance(Scope scope) {
    // Every getInstance call below resolves against this scope, so it must already provide all
    // four types.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor tmpThreadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread tmpPostExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory tmpRxFactory = targetScope.getInstance(SCRxFactory.class);
    SavedJobsRepository tmpSavedJobsRepository = targetScope.getInstance(SavedJobsRepository.class);
    return new SCGetSavedJobsUseCase(tmpThreadExecutor,tmpPostExecutionThread,tmpRxFactory,tmpSavedJobsRepository);
  }

  /**
   * All marker checks return false, so the type is treated as unscoped.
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
   * Gives back the incoming scope unchanged.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
