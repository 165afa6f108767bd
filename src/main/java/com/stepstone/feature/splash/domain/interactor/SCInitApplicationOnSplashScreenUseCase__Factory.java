/*
 * Creates the splash-screen start-up use case from six dependencies resolved in the scope that
 * asks for it: an application initializer, feature flags, a date provider, a thread executor, a
 * post-execution thread and an Rx factory. No scope or singleton flag is set, so each injection
 * gets a new use case.
 */
package com.stepstone.feature.splash.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCInitApplicationOnSplashScreenUseCase__Factory implements Factory<SCInitApplicationOnSplashScreenUseCase> {
  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public SCInitApplicationOnSplashScreenUseCase createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    app.contracts.ApplicationInitializer applicationInitializer = targetScope.getInstance(app.contracts.ApplicationInitializer.class);
    app.contracts.FeatureFlags featureFlags = targetScope.getInstance(app.contracts.FeatureFlags.class);
    com.stepstone.base.core.common.os.SCDateProvider sCDateProvider = targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    // The worker executor and the post-execution thread are resolved separately and passed next to
    // the Rx factory. Because they are distinct types, passing them in the wrong order would not
    // compile.
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory sCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    SCInitApplicationOnSplashScreenUseCase sCInitApplicationOnSplashScreenUseCase = new SCInitApplicationOnSplashScreenUseCase(applicationInitializer, featureFlags, sCDateProvider, threadExecutor, postExecutionThread, sCRxFactory);
    return sCInitApplicationOnSplashScreenUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope lets a child scope override bindings such as feature flags or
    // the date provider for this use case.
    return scope;
  }
}
