/*
 * Builds GetAppliedStatusUseCase for Toothpick. It resolves a thread executor, a post-execution
 * thread, an SCRxFactory and an ApplyStatusRepository from the requesting scope and passes them to
 * the constructor. getTargetScope returns that scope unchanged, and all five annotation flags are
 * false, so each request yields a new instance rather than a cached one.
 */
package com.stepstone.feature.apply.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import repository.ApplyStatusRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAppliedStatusUseCase__Factory implements Factory<GetAppliedStatusUseCase> {
  @Override
  public GetAppliedStatusUseCase createInstance(Scope scope) {
    // Lookups go through getTargetScope, so changing that method also changes where dependencies
    // come from. The four getInstance calls follow the constructor's parameter order.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    ApplyStatusRepository applyStatusRepository = targetScope.getInstance(ApplyStatusRepository.class);
    return new GetAppliedStatusUseCase(threadExecutor, postExecutionThread, rxFactory, applyStatusRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
