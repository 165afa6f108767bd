/*
 * Builds SCScheduleExpiringFavouritesOfferNotificationsUseCase for Toothpick from a thread
 * executor, a post-execution thread, the Rx factory and the saved-jobs repository, all looked up
 * in the supplied scope. Every annotation flag is false and getTargetScope returns its input, so
 * lookups go to the caller's scope and nothing is cached here.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.SavedJobsRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCScheduleExpiringFavouritesOfferNotificationsUseCase__Factory implements Factory<SCScheduleExpiringFavouritesOfferNotificationsUseCase> {
  public SCScheduleExpiringFavouritesOfferNotificationsUseCase__Factory() {
  }

  @Override
  public SCScheduleExpiringFavouritesOfferNotificationsUseCase createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // Each call resolves all four dependencies again and returns a new use case; the argument
    // order follows the constructor.
    return new SCScheduleExpiringFavouritesOfferNotificationsUseCase(targetScope.getInstance(ThreadExecutor.class), targetScope.getInstance(PostExecutionThread.class), targetScope.getInstance(SCRxFactory.class), targetScope.getInstance(SavedJobsRepository.class));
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
