/*
 * Builds UpdateRecentSearchShortcutUseCase for the Toothpick injector. It gathers threading and Rx
 * helpers, a ProgressContract and the recent-search repository from one scope. The flag methods
 * report that the type carries no scope, singleton or releasable annotation.
 */
package com.stepstone.feature.resultlist.domain;

import com.stepstone.base.util.rx.SCRxFactory;

import app.contracts.ProgressContract;

import repository.RecentSearchRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class UpdateRecentSearchShortcutUseCase__Factory implements Factory<UpdateRecentSearchShortcutUseCase> {
  /**
   * The threading and Rx helpers come first here (param0 to param2), followed by ProgressContract
   * and RecentSearchRepository. That is the reverse of the repository-first pattern in the sibling
   * factories, so keep the lookups aligned with this constructor rather than copying another
   * factory.
   */
  @Override
  public UpdateRecentSearchShortcutUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor param0 = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread param1 = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory param2 = targetScope.getInstance(SCRxFactory.class);
    ProgressContract param3 = targetScope.getInstance(ProgressContract.class);
    RecentSearchRepository param4 = targetScope.getInstance(RecentSearchRepository.class);
    return new UpdateRecentSearchShortcutUseCase(param0, param1, param2, param3, param4);
  }

  /**
   * This and the following four flags all return false.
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

  /**
   * Returns the incoming scope, so createInstance resolves from it.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
