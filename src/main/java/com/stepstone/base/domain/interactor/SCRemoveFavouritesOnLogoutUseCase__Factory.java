/*
 * Builds SCRemoveFavouritesOnLogoutUseCase for Toothpick from a thread executor, a post-execution
 * thread, the Rx factory and the logout repository, all resolved in the supplied scope.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.LogoutRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRemoveFavouritesOnLogoutUseCase__Factory implements Factory<SCRemoveFavouritesOnLogoutUseCase> {
  public SCRemoveFavouritesOnLogoutUseCase__Factory() {
  }

  @Override
  public SCRemoveFavouritesOnLogoutUseCase createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // Each call produces a fresh use case; the getInstance lookups run in the argument order
    // shown, all against the same target scope.
    return new SCRemoveFavouritesOnLogoutUseCase(targetScope.getInstance(ThreadExecutor.class), targetScope.getInstance(PostExecutionThread.class), targetScope.getInstance(SCRxFactory.class), targetScope.getInstance(LogoutRepository.class));
  }

  /**
   * This flag and the ones after it all return false, so no releasable, singleton or scope
   * annotation is reported for the product.
   */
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
