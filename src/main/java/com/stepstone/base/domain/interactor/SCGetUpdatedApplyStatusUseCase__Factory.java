/*
 * Lets Toothpick create SCGetUpdatedApplyStatusUseCase by resolving ThreadExecutor,
 * PostExecutionThread, SCRxFactory and ApplyStatusRepository from the requesting scope and passing
 * them in that order.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.ApplyStatusRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetUpdatedApplyStatusUseCase__Factory implements Factory<SCGetUpdatedApplyStatusUseCase> {
  @Override
  public SCGetUpdatedApplyStatusUseCase createInstance(Scope scope) {
    // The scope is used as given, so bindings come from wherever the use case is requested.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    ApplyStatusRepository applyStatusRepository = targetScope.getInstance(ApplyStatusRepository.class);
    // A failed lookup above propagates out and leaves no partly built object.
    return new SCGetUpdatedApplyStatusUseCase(threadExecutor, postExecutionThread, rxFactory, applyStatusRepository);
  }

  /**
   * All the annotation flags answer false, so the result is not cached and two requests in one
   * scope yield two distinct instances.
   */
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
