/*
 * Builds SCCheckIfUserIsLoggedInUseCase instances for Toothpick from a thread executor, a
 * post-execution thread, an SCRxFactory and an SCSessionUtil resolved in the requesting scope. Its
 * only dependency beyond the shared three is the session utility rather than a repository. No flag
 * is set, so the result carries no scope or singleton binding.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCheckIfUserIsLoggedInUseCase__Factory
    implements Factory<SCCheckIfUserIsLoggedInUseCase> {
  @Override
  public SCCheckIfUserIsLoggedInUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.base.util.SCSessionUtil sessionUtil = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    // Arguments follow the constructor's order, and each call constructs a new object.
    return new SCCheckIfUserIsLoggedInUseCase(threadExecutor, postExecutionThread, rxFactory, sessionUtil);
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
}
