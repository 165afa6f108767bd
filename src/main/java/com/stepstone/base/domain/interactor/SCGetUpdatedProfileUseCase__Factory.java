/*
 * Produces SCGetUpdatedProfileUseCase for Toothpick from the executors, Rx factory and
 * UserRepository found in the requesting scope.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetUpdatedProfileUseCase__Factory implements Factory<SCGetUpdatedProfileUseCase> {
  @Override
  public SCGetUpdatedProfileUseCase createInstance(Scope scope) {
    // There is no scope redirect, so the incoming scope is also the lookup scope.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    UserRepository userRepository = targetScope.getInstance(UserRepository.class);
    // If any getInstance call throws, the exception leaves createInstance and no use case is
    // created.
    return new SCGetUpdatedProfileUseCase(threadExecutor, postExecutionThread, rxFactory, userRepository);
  }

  /**
   * False here and in the other flags means Toothpick keeps no shared instance of this use case,
   * so every request builds one from the current bindings.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
