/*
 * Creates SCLogUserInWithSocialCredentialUseCase for the Toothpick injector, passing a
 * ThreadExecutor, a PostExecutionThread, an SCRxFactory and a MessageListener from the requesting
 * scope. Every flag is false, so the injector caches nothing and calls createInstance for each
 * injection.
 */
package com.stepstone.base.core.assistedlogin.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import messaging.MessageListener;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLogUserInWithSocialCredentialUseCase__Factory implements Factory<SCLogUserInWithSocialCredentialUseCase> {
  @Override
  public SCLogUserInWithSocialCredentialUseCase createInstance(Scope scope) {
    // Lookups run in the caller's scope, so a MessageListener bound in a child scope overrides one
    // bound higher up.
    Scope toothpick_injector_target_scope = getTargetScope(scope);
    ThreadExecutor threadExecutor = toothpick_injector_target_scope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = toothpick_injector_target_scope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = toothpick_injector_target_scope.getInstance(SCRxFactory.class);
    MessageListener messageListener = toothpick_injector_target_scope.getInstance(MessageListener.class);
    // The four arguments follow the constructor's parameter order.
    SCLogUserInWithSocialCredentialUseCase instance = new com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSocialCredentialUseCase(threadExecutor, postExecutionThread, scRxFactory, messageListener);
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope instead of its root keeps this object tied to the caller's
    // bindings.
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
