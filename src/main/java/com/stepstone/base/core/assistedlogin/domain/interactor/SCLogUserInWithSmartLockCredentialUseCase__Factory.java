/*
 * Builds SCLogUserInWithSmartLockCredentialUseCase for the Toothpick injector from six
 * dependencies: a ThreadExecutor, a PostExecutionThread, an SCRxFactory, a CredentialProvider, an
 * AuthRepository and an SCUriUtil. It is neither scoped nor a singleton, so each injection gets a
 * fresh instance built from the scope that asked for it.
 */
package com.stepstone.base.core.assistedlogin.domain.interactor;

import com.stepstone.base.util.SCUriUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import app.login.auth.CredentialProvider;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import repository.AuthRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLogUserInWithSmartLockCredentialUseCase__Factory implements Factory<SCLogUserInWithSmartLockCredentialUseCase> {
  @Override
  public SCLogUserInWithSmartLockCredentialUseCase createInstance(Scope scope) {
    // The target scope here is the requesting scope, so each lookup can pick up a binding from
    // that scope or fall back to its parents.
    Scope toothpick_injector_target_scope = getTargetScope(scope);
    ThreadExecutor threadExecutor = toothpick_injector_target_scope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = toothpick_injector_target_scope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = toothpick_injector_target_scope.getInstance(SCRxFactory.class);
    CredentialProvider credentialProvider = toothpick_injector_target_scope.getInstance(CredentialProvider.class);
    AuthRepository authRepository = toothpick_injector_target_scope.getInstance(AuthRepository.class);
    SCUriUtil scUriUtil = toothpick_injector_target_scope.getInstance(SCUriUtil.class);
    // Arguments follow the constructor's parameter order. A lookup that throws above prevents
    // construction.
    SCLogUserInWithSmartLockCredentialUseCase instance = new com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase(threadExecutor, postExecutionThread, scRxFactory, credentialProvider, authRepository, scUriUtil);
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
    // The instance is not cached, so two injections of this type receive two distinct objects.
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
