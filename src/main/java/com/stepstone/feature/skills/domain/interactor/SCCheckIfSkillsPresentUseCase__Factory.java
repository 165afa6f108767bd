/*
 * Creates a fresh SCCheckIfSkillsPresentUseCase for each request by resolving the thread executor,
 * post-execution thread, Rx factory and local skills repository from the requesting scope, in the
 * order the constructor takes them.
 */
package com.stepstone.feature.skills.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import domain.SkillsLocalRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCheckIfSkillsPresentUseCase__Factory implements Factory<SCCheckIfSkillsPresentUseCase> {
  @Override
  public SCCheckIfSkillsPresentUseCase createInstance(Scope scope) {
    // The target scope is the caller's own scope, so a child scope that rebinds
    // SkillsLocalRepository or the executors changes what this use case receives.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    SCRxFactory sCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    SkillsLocalRepository skillsLocalRepository = targetScope.getInstance(domain.SkillsLocalRepository.class);
    return new SCCheckIfSkillsPresentUseCase(threadExecutor, postExecutionThread, sCRxFactory, skillsLocalRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
    // No singleton or scope flag, so Toothpick calls createInstance anew on every injection.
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
}
