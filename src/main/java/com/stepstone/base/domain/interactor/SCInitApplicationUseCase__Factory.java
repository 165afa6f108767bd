/*
 * Lets Toothpick create SCInitApplicationUseCase by resolving an ApplicationInitializer plus the
 * executor, post-execution thread and Rx factory from the requesting scope.
 */
package com.stepstone.base.domain.interactor;

import app.contracts.ApplicationInitializer;
import executor.PostExecutionThread;
import executor.ThreadExecutor;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCInitApplicationUseCase__Factory implements Factory<SCInitApplicationUseCase> {
  @Override
  public SCInitApplicationUseCase createInstance(Scope scope) {
    // The initializer is looked up first and passed first, matching the constructor's leading
    // parameter.
    Scope targetScope = getTargetScope(scope);
    ApplicationInitializer applicationInitializer = targetScope.getInstance(ApplicationInitializer.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // Since nothing is cached, each request builds a new use case around whatever
    // ApplicationInitializer the scope supplies at that moment.
    return new SCInitApplicationUseCase(applicationInitializer, threadExecutor, postExecutionThread, rxFactory);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the argument means no ancestor scope is chosen for the lookups.
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
