/*
 * Creates an SCLogUserInWithPasswordUseCase from five dependencies resolved in the requesting
 * scope. The auth repository and a URI utility are passed ahead of the executor pair and the Rx
 * helper, following the constructor's own order. All flag methods return false, so no shared
 * instance is requested.
 */
package com.stepstone.feature.login.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLogUserInWithPasswordUseCase__Factory implements Factory<com.stepstone.feature.login.domain.interactor.SCLogUserInWithPasswordUseCase> {
  @Override
  public com.stepstone.feature.login.domain.interactor.SCLogUserInWithPasswordUseCase createInstance(
      Scope scope) {
    // Lookups run against the incoming scope itself.
    Scope targetScope = getTargetScope(scope);
    // Resolution order here follows the constructor signature, which lists the auth repository
    // first, unlike the other use-case factories.
    repository.AuthRepository authRepository = targetScope.getInstance(repository.AuthRepository.class);
    com.stepstone.base.util.SCUriUtil sCUriUtil = targetScope.getInstance(com.stepstone.base.util.SCUriUtil.class);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory sCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // Swapping any two arguments of the same type would still compile, so the order must be kept
    // in step with the constructor.
    return new com.stepstone.feature.login.domain.interactor.SCLogUserInWithPasswordUseCase(authRepository, sCUriUtil, threadExecutor, postExecutionThread, sCRxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
