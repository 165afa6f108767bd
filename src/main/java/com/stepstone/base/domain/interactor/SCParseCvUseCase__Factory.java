/*
 * Builds SCParseCvUseCase instances for Toothpick by resolving five collaborators from the scope
 * it is given: a connection checker, the user repository, a thread executor, a post-execution
 * thread and an Rx factory. Every flag method reports false, so nothing here marks the product as
 * singleton, releasable or scope-bound.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.util.rx.SCRxFactory;

import repository.UserRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCParseCvUseCase__Factory implements Factory<SCParseCvUseCase> {
  public SCParseCvUseCase__Factory() {
  }

  @Override
  public SCParseCvUseCase createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // Arguments are resolved left to right and must stay in the constructor's parameter order;
    // each call builds a new use case.
    return new SCParseCvUseCase(targetScope.getInstance(SCConnectionChecker.class), targetScope.getInstance(UserRepository.class), targetScope.getInstance(ThreadExecutor.class), targetScope.getInstance(PostExecutionThread.class), targetScope.getInstance(SCRxFactory.class));
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
