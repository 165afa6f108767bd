/*
 * Builds SCCheckUserStatusUseCase instances for Toothpick from an SCConnectionChecker, a
 * UserRepository, a thread executor, a post-execution thread and an SCRxFactory, all resolved in
 * the requesting scope. The connection checker and repository come first because this constructor
 * lists them ahead of the shared threading and Rx dependencies. All five flag methods return
 * false, so no scope or singleton lifetime is declared.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCheckUserStatusUseCase__Factory implements Factory<SCCheckUserStatusUseCase> {
  @Override
  public SCCheckUserStatusUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.common.os.SCConnectionChecker connectionChecker = targetScope.getInstance(com.stepstone.base.core.common.os.SCConnectionChecker.class);
    repository.UserRepository userRepository = targetScope.getInstance(repository.UserRepository.class);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new SCCheckUserStatusUseCase(connectionChecker, userRepository, threadExecutor, postExecutionThread, rxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used directly as the lookup root.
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
