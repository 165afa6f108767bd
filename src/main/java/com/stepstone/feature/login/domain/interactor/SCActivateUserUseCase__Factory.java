/*
 * Creates an SCActivateUserUseCase by pulling seven collaborators from the requesting scope and
 * passing them to its constructor. The collaborators are a thread executor, a post-execution
 * thread, an Rx helper, a connection checker, a user repository and two authentication-failure
 * helpers. Every flag method returns false, so Toothpick is not asked to reuse an instance.
 */
package com.stepstone.feature.login.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCActivateUserUseCase__Factory implements Factory<com.stepstone.feature.login.domain.interactor.SCActivateUserUseCase> {
  @Override
  public com.stepstone.feature.login.domain.interactor.SCActivateUserUseCase createInstance(
      Scope scope) {
    // The target scope is the one passed in, so each dependency resolves against whatever bindings
    // that scope and its parents hold.
    Scope targetScope = getTargetScope(scope);
    // The background executor and the post-execution thread are fetched as a pair; the use case
    // receives both.
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory sCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.base.core.common.os.SCConnectionChecker sCConnectionChecker = targetScope.getInstance(com.stepstone.base.core.common.os.SCConnectionChecker.class);
    repository.UserRepository userRepository = targetScope.getInstance(repository.UserRepository.class);
    // The completable appender and the interceptor are two separate authentication-failure
    // collaborators, each resolved on its own.
    com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable authenticationFailureSourceAppenderCompletable = targetScope.getInstance(com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable.class);
    com.stepstone.base.network.error.SCAuthenticationFailureInterceptor sCAuthenticationFailureInterceptor = targetScope.getInstance(com.stepstone.base.network.error.SCAuthenticationFailureInterceptor.class);
    // The constructor order is fixed, so the seven locals must be passed exactly in this sequence.
    // Adding a constructor parameter means adding a matching lookup here.
    return new com.stepstone.feature.login.domain.interactor.SCActivateUserUseCase(threadExecutor, postExecutionThread, sCRxFactory, sCConnectionChecker, userRepository, authenticationFailureSourceAppenderCompletable, sCAuthenticationFailureInterceptor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The instance is not moved to the root scope, unlike factories that return getRootScope.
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
