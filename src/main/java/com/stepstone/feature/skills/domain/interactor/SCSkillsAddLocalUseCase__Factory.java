/*
 * Creates an SCSkillsAddLocalUseCase for every request, resolving ThreadExecutor,
 * PostExecutionThread, SCRxFactory and SkillsLocalRepository from the requesting scope and passing
 * them positionally.
 */
package com.stepstone.feature.skills.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import domain.SkillsLocalRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsAddLocalUseCase__Factory implements Factory<SCSkillsAddLocalUseCase> {
  @Override
  public SCSkillsAddLocalUseCase createInstance(Scope scope) {
    // getTargetScope returns the given scope unchanged, so the use case picks up a
    // SkillsLocalRepository bound in a child scope ahead of a parent's binding.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    SCRxFactory sCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    SkillsLocalRepository skillsLocalRepository = targetScope.getInstance(domain.SkillsLocalRepository.class);
    // Adding a constructor parameter means adding a matching getInstance call above.
    return new SCSkillsAddLocalUseCase(threadExecutor, postExecutionThread, sCRxFactory, skillsLocalRepository);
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
    // No scope annotation and, below, no singleton one, so instances are never cached.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
