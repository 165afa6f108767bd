/*
 * Creates an SCLogUserInWithMagicLinkUseCase by resolving eight collaborators from the requesting
 * scope and handing them to the constructor. Alongside the executor pair and the Rx helper, it
 * receives a LoginView, a locale utility, app preferences, an auth repository and the login event
 * tracking repository. No flag asks Toothpick to cache the result.
 */
package com.stepstone.feature.login.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLogUserInWithMagicLinkUseCase__Factory implements Factory<com.stepstone.feature.login.domain.interactor.SCLogUserInWithMagicLinkUseCase> {
  @Override
  public com.stepstone.feature.login.domain.interactor.SCLogUserInWithMagicLinkUseCase createInstance(
      Scope scope) {
    // Every lookup below uses this scope, which is the caller's scope unchanged.
    Scope targetScope = getTargetScope(scope);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory sCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // LoginView is requested from the repository package as named; whatever that scope binds for
    // it is what the use case receives.
    repository.LoginView loginView = targetScope.getInstance(repository.LoginView.class);
    com.stepstone.base.util.SCLocaleUtil sCLocaleUtil = targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    repository.AppPreferences appPreferences = targetScope.getInstance(repository.AppPreferences.class);
    repository.AuthRepository authRepository = targetScope.getInstance(repository.AuthRepository.class);
    // This is the tracking interface, not LoginEventTrackingRepositoryImpl; the scope's binding
    // decides which implementation arrives.
    tracking.LoginEventTrackingRepository loginEventTrackingRepository = targetScope.getInstance(tracking.LoginEventTrackingRepository.class);
    // The arguments match the constructor's parameter order one for one.
    return new com.stepstone.feature.login.domain.interactor.SCLogUserInWithMagicLinkUseCase(threadExecutor, postExecutionThread, sCRxFactory, loginView, sCLocaleUtil, appPreferences, authRepository, loginEventTrackingRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope keeps the use case in the caller's scope rather than the root.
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
