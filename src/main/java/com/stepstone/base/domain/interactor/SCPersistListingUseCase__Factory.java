/*
 * Supplies Toothpick with SCPersistListingUseCase objects by looking up a listing repository, a
 * thread executor, a post-execution thread and an Rx factory in the given scope. No annotation
 * flag is set, so the product is neither cached as a singleton nor tied to a scope of its own.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.ListingRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPersistListingUseCase__Factory implements Factory<SCPersistListingUseCase> {
  public SCPersistListingUseCase__Factory() {
  }

  @Override
  public SCPersistListingUseCase createInstance(Scope scope) {
    // Resolution goes through getTargetScope first, which here is simply the caller's scope.
    final Scope targetScope = getTargetScope(scope);
    return new SCPersistListingUseCase(targetScope.getInstance(ListingRepository.class), targetScope.getInstance(ThreadExecutor.class), targetScope.getInstance(PostExecutionThread.class), targetScope.getInstance(SCRxFactory.class));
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
