/*
 * Supplies SCRequestSmartLockCredentialUseCase to the Toothpick injector, built from a
 * ThreadExecutor, a PostExecutionThread, an SCRxFactory, a CredentialProvider and a
 * MessageListener. It has no scope or singleton flag, so every request creates a new instance from
 * the dependencies visible in the requesting scope.
 */
package com.stepstone.base.core.assistedlogin.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import app.login.auth.CredentialProvider;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import messaging.MessageListener;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRequestSmartLockCredentialUseCase__Factory implements Factory<SCRequestSmartLockCredentialUseCase> {
  @Override
  public SCRequestSmartLockCredentialUseCase createInstance(Scope scope) {
    // Resolution starts in the requesting scope, so the CredentialProvider and MessageListener
    // passed in can differ between scopes.
    Scope toothpick_injector_target_scope = getTargetScope(scope);
    ThreadExecutor threadExecutor = toothpick_injector_target_scope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = toothpick_injector_target_scope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = toothpick_injector_target_scope.getInstance(SCRxFactory.class);
    CredentialProvider credentialProvider = toothpick_injector_target_scope.getInstance(CredentialProvider.class);
    MessageListener messageListener = toothpick_injector_target_scope.getInstance(MessageListener.class);
    // The argument order matches the constructor's five parameters. An exception from any lookup
    // above stops creation here.
    SCRequestSmartLockCredentialUseCase instance = new com.stepstone.base.core.assistedlogin.domain.interactor.SCRequestSmartLockCredentialUseCase(threadExecutor, postExecutionThread, scRxFactory, credentialProvider, messageListener);
    return instance;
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
  public boolean hasSingletonAnnotation() {
    // Nothing is cached, so each injection point holds its own instance.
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
