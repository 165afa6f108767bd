/*
 * Produces a new SCSkillsListAddLocalUseCase per request, wiring in ThreadExecutor,
 * PostExecutionThread, SCRxFactory and SkillsLocalRepository resolved from the requesting scope.
 */
package com.stepstone.feature.skills.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import domain.SkillsLocalRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsListAddLocalUseCase__Factory implements Factory<SCSkillsListAddLocalUseCase> {
  @Override
  public SCSkillsListAddLocalUseCase createInstance(Scope scope) {
    // Lookups use the passed scope directly rather than the root, so child-scope bindings of these
    // four types take effect.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    SCRxFactory sCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    SkillsLocalRepository skillsLocalRepository = targetScope.getInstance(domain.SkillsLocalRepository.class);
    // Arguments are positional and follow the constructor's parameter list exactly.
    return new SCSkillsListAddLocalUseCase(threadExecutor, postExecutionThread, sCRxFactory, skillsLocalRepository);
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
    // With both the scope and singleton flags false, Toothpick creates a fresh instance for every
    // injection rather than reusing one.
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
