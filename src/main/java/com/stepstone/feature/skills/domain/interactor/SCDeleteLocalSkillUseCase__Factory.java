/*
 * Builds a new SCDeleteLocalSkillUseCase per request from four dependencies, ThreadExecutor,
 * PostExecutionThread, SCRxFactory and SkillsLocalRepository, looked up in whatever scope asked
 * for it.
 */
package com.stepstone.feature.skills.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import domain.SkillsLocalRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDeleteLocalSkillUseCase__Factory implements Factory<SCDeleteLocalSkillUseCase> {
  @Override
  public SCDeleteLocalSkillUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    SCRxFactory sCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    SkillsLocalRepository skillsLocalRepository = targetScope.getInstance(domain.SkillsLocalRepository.class);
    // Argument order follows the constructor's parameter order, so adding or reordering a
    // constructor parameter requires matching changes here.
    return new SCDeleteLocalSkillUseCase(threadExecutor, postExecutionThread, sCRxFactory, skillsLocalRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Unlike the tracking repositories, there is no hop to the root scope: resolution starts at
    // the passed scope.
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
    // Returning false here leaves instances uncached, so each injection point gets its own use
    // case.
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
