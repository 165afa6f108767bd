/*
 * Provides Toothpick with a new SCListenForSkillsUseCase on each request, built from the thread
 * executor, post-execution thread, Rx factory and local skills repository found in the requesting
 * scope.
 */
package com.stepstone.feature.skills.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import domain.SkillsLocalRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListenForSkillsUseCase__Factory implements Factory<SCListenForSkillsUseCase> {
  @Override
  public SCListenForSkillsUseCase createInstance(Scope scope) {
    // Because getTargetScope returns its argument, lookups run against the requesting scope and
    // reach its parents only through Toothpick's normal scope chain.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    SCRxFactory sCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    SkillsLocalRepository skillsLocalRepository = targetScope.getInstance(domain.SkillsLocalRepository.class);
    return new SCListenForSkillsUseCase(threadExecutor, postExecutionThread, sCRxFactory, skillsLocalRepository);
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
    // Not a singleton, so two components listening for skills receive separate use case objects.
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
