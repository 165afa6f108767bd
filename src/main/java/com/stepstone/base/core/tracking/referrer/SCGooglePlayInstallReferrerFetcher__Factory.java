/*
 * Builds an SCGooglePlayInstallReferrerFetcher from the Application and the shared-preferences
 * repository, both resolved from the requesting scope. No scope, singleton or releasable flag is
 * set, so Toothpick does not cache it and each injection constructs a new fetcher.
 */
package com.stepstone.base.core.tracking.referrer;

import android.app.Application;

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGooglePlayInstallReferrerFetcher__Factory implements Factory<SCGooglePlayInstallReferrerFetcher> {
  @Override public SCGooglePlayInstallReferrerFetcher createInstance(Scope scope) {
    // Both dependencies are read from the same scope. Unlike the root-scoped factories here, this
    // one lets a child scope's bindings supply them.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCSharedPreferencesRepository sCSharedPreferencesRepository = targetScope.getInstance(SCSharedPreferencesRepository.class);
    return new SCGooglePlayInstallReferrerFetcher(application, sCSharedPreferencesRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
