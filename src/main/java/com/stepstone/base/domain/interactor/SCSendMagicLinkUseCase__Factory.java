/*
 * Constructs SCSendMagicLinkUseCase for Toothpick from six collaborators resolved in the given
 * scope: a connection checker, the password-reset and user repositories, the two execution threads
 * and the Rx factory. No flag method reports an annotation, so the product is neither a singleton
 * nor scope-bound.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.util.rx.SCRxFactory;

import repository.PasswordResetRepository;
import repository.UserRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSendMagicLinkUseCase__Factory implements Factory<SCSendMagicLinkUseCase> {
  public SCSendMagicLinkUseCase__Factory() {
  }

  @Override
  public SCSendMagicLinkUseCase createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // The two repositories are separate types, and each resolves to its own binding; the order
    // here has to follow the constructor's parameters.
    return new SCSendMagicLinkUseCase(targetScope.getInstance(SCConnectionChecker.class), targetScope.getInstance(PasswordResetRepository.class), targetScope.getInstance(UserRepository.class), targetScope.getInstance(ThreadExecutor.class), targetScope.getInstance(PostExecutionThread.class), targetScope.getInstance(SCRxFactory.class));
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
