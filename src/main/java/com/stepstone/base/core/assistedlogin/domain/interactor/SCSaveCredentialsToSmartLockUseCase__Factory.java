/*
 * Creates SCSaveCredentialsToSmartLockUseCase for the Toothpick injector from a ThreadExecutor, a
 * PostExecutionThread, an SCRxFactory and a CredentialProvider. The class is unscoped and not a
 * singleton, so each request builds a fresh instance with dependencies resolved from the scope
 * that asked for it.
 */
package com.stepstone.base.core.assistedlogin.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import app.login.auth.CredentialProvider;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSaveCredentialsToSmartLockUseCase__Factory implements Factory<SCSaveCredentialsToSmartLockUseCase> {
  @Override
  public SCSaveCredentialsToSmartLockUseCase createInstance(Scope scope) {
    // Lookups use the requesting scope, so bindings there take precedence over those in its parent
    // scopes.
    Scope toothpick_injector_target_scope = getTargetScope(scope);
    ThreadExecutor threadExecutor = toothpick_injector_target_scope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = toothpick_injector_target_scope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = toothpick_injector_target_scope.getInstance(SCRxFactory.class);
    CredentialProvider credentialProvider = toothpick_injector_target_scope.getInstance(CredentialProvider.class);
    // Arguments are passed in the constructor's parameter order.
    SCSaveCredentialsToSmartLockUseCase instance = new com.stepstone.base.core.assistedlogin.domain.interactor.SCSaveCredentialsToSmartLockUseCase(threadExecutor, postExecutionThread, scRxFactory, credentialProvider);
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is returned as is, not the root scope.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
