/*
 * Builds the SCGetAllAnswers interactor from the answers repository, a thread executor, a
 * post-execution thread and an SCRxFactory, all resolved from the caller's scope. The same four
 * dependencies, in the same order, feed each of the answers interactor factories in this package.
 */
package com.stepstone.feature.zenteto.domain.answers.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import data.dictionary.AnswersRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCGetAllAnswers__Factory implements Factory<SCGetAllAnswers> {
  @Override public SCGetAllAnswers createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AnswersRepository answersRepository = targetScope.getInstance(AnswersRepository.class);
    // ThreadExecutor and PostExecutionThread are distinct types, so handing them to the wrong
    // constructor slots fails to compile rather than sending work to the wrong thread.
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);
    return new SCGetAllAnswers(answersRepository, threadExecutor, postExecutionThread, scRxFactory);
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
