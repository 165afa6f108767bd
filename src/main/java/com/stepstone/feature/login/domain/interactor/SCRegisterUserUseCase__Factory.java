/*
 * Creates an SCRegisterUserUseCase by resolving the executor pair, the Rx helper, a user
 * repository and a message listener from the requesting scope. No caching is requested, because
 * each flag method returns false.
 */
package com.stepstone.feature.login.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRegisterUserUseCase__Factory implements Factory<com.stepstone.feature.login.domain.interactor.SCRegisterUserUseCase> {
  @Override
  public com.stepstone.feature.login.domain.interactor.SCRegisterUserUseCase createInstance(
      Scope scope) {
    // The caller's scope is used directly for all five lookups.
    Scope targetScope = getTargetScope(scope);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory sCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    repository.UserRepository userRepository = targetScope.getInstance(repository.UserRepository.class);
    // The message listener comes from the messaging package and is the only dependency here that
    // is not shared with the activation use case.
    messaging.MessageListener messageListener = targetScope.getInstance(messaging.MessageListener.class);
    // The five arguments are passed in constructor order.
    return new com.stepstone.feature.login.domain.interactor.SCRegisterUserUseCase(threadExecutor, postExecutionThread, sCRxFactory, userRepository, messageListener);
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
