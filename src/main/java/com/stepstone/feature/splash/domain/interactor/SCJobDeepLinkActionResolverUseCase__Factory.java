/*
 * Builds the job deep-link action resolver use case from nine dependencies taken from the
 * requesting scope. These are the threading trio (executor, post-execution thread, Rx factory),
 * deep-link handling (deferred deep-link util, parser), the application initializer, an app
 * indexing util, a locale util and app preferences. All flags are false, so each injection makes a
 * new instance and nothing is cached by this factory.
 */
package com.stepstone.feature.splash.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCJobDeepLinkActionResolverUseCase__Factory implements Factory<SCJobDeepLinkActionResolverUseCase> {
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
  public SCJobDeepLinkActionResolverUseCase createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // The first three lookups are the same threading dependencies the splash start-up use case
    // receives, and here too they lead the constructor's argument list.
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory sCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil sCDeferredDeepLinkUtil = targetScope.getInstance(com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil.class);
    app.contracts.DeepLinkParser deepLinkParser = targetScope.getInstance(app.contracts.DeepLinkParser.class);
    app.contracts.ApplicationInitializer applicationInitializer = targetScope.getInstance(app.contracts.ApplicationInitializer.class);
    com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil sCAppIndexUtil = targetScope.getInstance(com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil.class);
    com.stepstone.base.util.SCLocaleUtil sCLocaleUtil = targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    repository.AppPreferences appPreferences = targetScope.getInstance(repository.AppPreferences.class);
    // Every lookup runs before the constructor, so an exception from any one of the nine lookups
    // stops creation before an object exists.
    SCJobDeepLinkActionResolverUseCase sCJobDeepLinkActionResolverUseCase = new SCJobDeepLinkActionResolverUseCase(threadExecutor, postExecutionThread, sCRxFactory, sCDeferredDeepLinkUtil, deepLinkParser, applicationInitializer, sCAppIndexUtil, sCLocaleUtil, appPreferences);
    return sCJobDeepLinkActionResolverUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
