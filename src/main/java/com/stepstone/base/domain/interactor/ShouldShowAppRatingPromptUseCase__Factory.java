/*
 * Creates ShouldShowAppRatingPromptUseCase instances from the given scope, fetching the
 * post-execution thread, Rx factory, thread executor and email verification contract.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class ShouldShowAppRatingPromptUseCase__Factory implements Factory<ShouldShowAppRatingPromptUseCase> {
  @Override
  public ShouldShowAppRatingPromptUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups start with the post-execution thread rather than the executor because they mirror
    // the constructor's parameter order, which puts the thread executor third.
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    app.contracts.EmailVerificationContract emailVerificationContract = targetScope.getInstance(app.contracts.EmailVerificationContract.class);
    return new ShouldShowAppRatingPromptUseCase(postExecutionThread, rxFactory, threadExecutor, emailVerificationContract);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * False here and in the sibling flags means no singleton is kept and every request builds a new
   * object.
   */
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
