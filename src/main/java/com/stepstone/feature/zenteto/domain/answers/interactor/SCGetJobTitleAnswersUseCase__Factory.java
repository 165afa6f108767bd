/*
 * Creates SCGetJobTitleAnswersUseCase instances from the answers repository, thread executor,
 * post-execution thread and SCRxFactory in the caller's scope, passed to the constructor in that
 * order. No scope, singleton or releasable annotation is reported.
 */
package com.stepstone.feature.zenteto.domain.answers.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import data.dictionary.AnswersRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCGetJobTitleAnswersUseCase__Factory implements Factory<SCGetJobTitleAnswersUseCase> {
  @Override public SCGetJobTitleAnswersUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AnswersRepository answersRepository = targetScope.getInstance(AnswersRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);
    return new SCGetJobTitleAnswersUseCase(answersRepository, threadExecutor, postExecutionThread, scRxFactory);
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

  /**
   * The scope comes back unchanged and hasScopeAnnotation is false, so the interactor is built in
   * whichever scope requested it, and the same type can be created in different scopes.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
