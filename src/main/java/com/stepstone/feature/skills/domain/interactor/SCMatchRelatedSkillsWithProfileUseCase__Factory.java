/*
 * Builds a new SCMatchRelatedSkillsWithProfileUseCase per request from six dependencies resolved
 * in the requesting scope, then hands them to the constructor in its parameter order.
 */
package com.stepstone.feature.skills.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import app.contracts.FeatureFlags;

import domain.ProfileSkillsMatcher;
import domain.SkillsLocalRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMatchRelatedSkillsWithProfileUseCase__Factory implements Factory<SCMatchRelatedSkillsWithProfileUseCase> {
  @Override
  public SCMatchRelatedSkillsWithProfileUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    SCRxFactory sCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // FeatureFlags and ProfileSkillsMatcher are the two dependencies this use case adds beyond the
    // executor pair, Rx factory and repository that the add, delete, clear, check and listen use
    // cases share.
    FeatureFlags featureFlags = targetScope.getInstance(app.contracts.FeatureFlags.class);
    SkillsLocalRepository skillsLocalRepository = targetScope.getInstance(domain.SkillsLocalRepository.class);
    ProfileSkillsMatcher profileSkillsMatcher = targetScope.getInstance(domain.ProfileSkillsMatcher.class);
    // All six arguments go in the order they were looked up, which must track the constructor
    // signature.
    return new SCMatchRelatedSkillsWithProfileUseCase(threadExecutor, postExecutionThread, sCRxFactory, featureFlags, skillsLocalRepository, profileSkillsMatcher);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No root-scope hop and no singleton flag, so each request yields a separate instance wired to
    // that scope's bindings.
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
