/*
 * Builds a ScreeningQuestionsPreloadUseCase from the same four dependencies, in the same order, as
 * GetScreeningQuestionsUseCase. Every request gets a new use case, and both use cases receive the
 * same ServerRepository binding when they are resolved from the same scope.
 */
package com.stepstone.questionnaire.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for ScreeningQuestionsPreloadUseCase (the tree held none): resolves the constructor's arguments in order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScreeningQuestionsPreloadUseCase__Factory implements Factory<ScreeningQuestionsPreloadUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public ScreeningQuestionsPreloadUseCase createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);
      executor.PostExecutionThread builtInstance0 = (executor.PostExecutionThread) targetScope.getInstance(executor.PostExecutionThread.class);
      com.stepstone.base.util.rx.SCRxFactory builtInstance1 = (com.stepstone.base.util.rx.SCRxFactory) targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
      executor.ThreadExecutor builtInstance2 = (executor.ThreadExecutor) targetScope.getInstance(executor.ThreadExecutor.class);
      app.questionnaire2.ServerRepository builtInstance3 = (app.questionnaire2.ServerRepository) targetScope.getInstance(app.questionnaire2.ServerRepository.class);
      // Constructor order: post-execution thread, Rx factory, thread executor, server repository;
      // reordering the parameters means reordering these arguments too.
      return new ScreeningQuestionsPreloadUseCase(builtInstance0,builtInstance1,builtInstance2,builtInstance3);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
      // The caller's scope is kept, so the dependencies come from the scope that asked, falling
      // back to its parents.
      return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
      return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
      return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
      return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
      return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
      return false;
  }
}
