/*
 * Supplies a new SCSkillsClearAllUseCase per request, built from the executor pair, the Rx factory
 * and the local skills repository looked up in the scope that asked.
 */
package com.stepstone.feature.skills.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import domain.SkillsLocalRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsClearAllUseCase__Factory implements Factory<SCSkillsClearAllUseCase> {
  @Override
  public SCSkillsClearAllUseCase createInstance(Scope scope) {
    // Resolving in the caller's scope means the repository this use case clears is whichever
    // binding that scope sees.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    SCRxFactory sCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    SkillsLocalRepository skillsLocalRepository = targetScope.getInstance(domain.SkillsLocalRepository.class);
    // Same four-argument shape as the other local skills use case factories, passed in constructor
    // order.
    return new SCSkillsClearAllUseCase(threadExecutor, postExecutionThread, sCRxFactory, skillsLocalRepository);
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
    // Uncached, so each injection gets its own instance.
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
