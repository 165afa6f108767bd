/*
 * Builds the SCGetDynamicSkillsAnswersUseCase interactor from the answers repository, a thread
 * executor, a post-execution thread and an SCRxFactory resolved from the requesting scope. Every
 * flag method answers false, so Toothpick is told of no scope, singleton or releasable annotation
 * on the type.
 */
package com.stepstone.feature.zenteto.domain.answers.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import data.dictionary.AnswersRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCGetDynamicSkillsAnswersUseCase__Factory implements Factory<SCGetDynamicSkillsAnswersUseCase> {
  @Override public SCGetDynamicSkillsAnswersUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AnswersRepository answersRepository = targetScope.getInstance(AnswersRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);
    // Each call to createInstance builds a fresh use case and repeats all four lookups, so the
    // dependencies' own bindings decide whether they are shared.
    return new SCGetDynamicSkillsAnswersUseCase(answersRepository, threadExecutor, postExecutionThread, scRxFactory);
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
