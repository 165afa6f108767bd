/*
 * Assembles an SCUpdateUserProfileUseCase from seven scope bindings: the thread executor,
 * post-execution thread and Rx factory, the user repository, the user mapper, and two
 * authentication-failure helpers, an appender completable and an interceptor. Lookups run in the
 * given scope. Every flag method returns false, so the use case is never cached and each
 * createInstance call returns a separate instance holding whatever the scope hands out.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUpdateUserProfileUseCase__Factory implements Factory<SCUpdateUserProfileUseCase> {
  @Override
  public SCUpdateUserProfileUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    repository.UserRepository userRepository = targetScope.getInstance(repository.UserRepository.class);
    com.stepstone.base.data.mapper.SCUserMapper userMapper = targetScope.getInstance(com.stepstone.base.data.mapper.SCUserMapper.class);
    // The two authentication-failure objects are looked up by these exact class keys, so the scope
    // must be able to supply those types under those keys.
    com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable authenticationFailureSourceAppender = targetScope.getInstance(com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable.class);
    com.stepstone.base.network.error.SCAuthenticationFailureInterceptor authenticationFailureInterceptor = targetScope.getInstance(com.stepstone.base.network.error.SCAuthenticationFailureInterceptor.class);
    return new SCUpdateUserProfileUseCase(threadExecutor, postExecutionThread, rxFactory, userRepository, userMapper, authenticationFailureSourceAppender, authenticationFailureInterceptor);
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
