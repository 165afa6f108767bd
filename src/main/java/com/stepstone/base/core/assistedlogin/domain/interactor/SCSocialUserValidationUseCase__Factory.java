/*
 * Builds SCSocialUserValidationUseCase for the Toothpick injector from an SCConnectionChecker, a
 * SocialLoginGateway, a ThreadExecutor, a PostExecutionThread and an SCRxFactory. All five are
 * fetched from the requesting scope. No scope or singleton flag is set, so every injection gets a
 * new instance.
 */
package com.stepstone.base.core.assistedlogin.domain.interactor;

import app.login.auth.SocialLoginGateway;

import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.util.rx.SCRxFactory;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSocialUserValidationUseCase__Factory implements Factory<SCSocialUserValidationUseCase> {
  @Override
  public SCSocialUserValidationUseCase createInstance(Scope scope) {
    // Lookups go to the caller's scope and then its parents, so a child scope can supply its own
    // SocialLoginGateway.
    Scope toothpick_injector_target_scope = getTargetScope(scope);
    SCConnectionChecker scConnectionChecker = toothpick_injector_target_scope.getInstance(SCConnectionChecker.class);
    SocialLoginGateway socialLoginGateway = toothpick_injector_target_scope.getInstance(SocialLoginGateway.class);
    ThreadExecutor threadExecutor = toothpick_injector_target_scope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = toothpick_injector_target_scope.getInstance(PostExecutionThread.class);
    SCRxFactory scRxFactory = toothpick_injector_target_scope.getInstance(SCRxFactory.class);
    // Unlike the other use-case factories, this one passes the connection checker and gateway
    // first, to match this constructor's parameter order.
    SCSocialUserValidationUseCase instance = new com.stepstone.base.core.assistedlogin.domain.interactor.SCSocialUserValidationUseCase(scConnectionChecker, socialLoginGateway, threadExecutor, postExecutionThread, scRxFactory);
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
    // The instance is not cached, so repeated injections return distinct objects.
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
