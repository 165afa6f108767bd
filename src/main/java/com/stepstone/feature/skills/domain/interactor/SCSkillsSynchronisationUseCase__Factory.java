/*
 * Supplies Toothpick with one SCSkillsSynchronisationUseCase per root scope, built from eight
 * dependencies: the executor pair and Rx factory, session utilities, FeatureFlags, two
 * authentication-failure helpers and a SessionRefresher. Every lookup goes to the root scope, and
 * the scope and singleton flags make Toothpick cache the first instance there, so later requests
 * from any scope share it.
 */
package com.stepstone.feature.skills.domain.interactor;

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import app.contracts.FeatureFlags;

import domain.SessionRefresher;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsSynchronisationUseCase__Factory implements Factory<SCSkillsSynchronisationUseCase> {
  @Override
  public SCSkillsSynchronisationUseCase createInstance(Scope scope) {
    // Root scope rather than the caller's, so the cached instance holds only root-level bindings
    // and outlives any child scope that first requested it.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    SCRxFactory sCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    SCSessionUtil sCSessionUtil = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    FeatureFlags featureFlags = targetScope.getInstance(app.contracts.FeatureFlags.class);
    // These two authentication-failure types come from the base network error package, alongside
    // SessionRefresher below; no other skills factory here resolves them.
    AuthenticationFailureSourceAppenderSingle authenticationFailureSourceAppenderSingle = targetScope.getInstance(com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle.class);
    SCAuthenticationFailureInterceptor sCAuthenticationFailureInterceptor = targetScope.getInstance(com.stepstone.base.network.error.SCAuthenticationFailureInterceptor.class);
    SessionRefresher sessionRefresher = targetScope.getInstance(domain.SessionRefresher.class);
    // Eight positional arguments, whose order must follow the constructor's signature.
    return new SCSkillsSynchronisationUseCase(threadExecutor, postExecutionThread, sCRxFactory, sCSessionUtil, featureFlags, authenticationFailureSourceAppenderSingle, sCAuthenticationFailureInterceptor, sessionRefresher);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
