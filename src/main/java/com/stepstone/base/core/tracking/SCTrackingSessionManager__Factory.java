/*
 * Creates the SCTrackingSessionManager from a shared-preferences repository, an id generator and a
 * date provider, all looked up in the root scope. The flags mark it as one instance per root
 * scope. So the factories here that ask for it, for the deduplication mechanism and the reporter
 * metadata, receive the same manager.
 */
package com.stepstone.base.core.tracking;

import com.stepstone.base.core.common.SCIdGenerator;
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;
import com.stepstone.base.core.common.os.SCDateProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCTrackingSessionManager__Factory implements Factory<SCTrackingSessionManager> {
  @Override public SCTrackingSessionManager createInstance(Scope scope) {
    // The target scope is computed once and reused, so all three dependencies come from the same
    // root scope.
    Scope targetScope = getTargetScope(scope);
    SCSharedPreferencesRepository sCSharedPreferencesRepository = targetScope.getInstance(SCSharedPreferencesRepository.class);
    SCIdGenerator sCIdGenerator = targetScope.getInstance(SCIdGenerator.class);
    SCDateProvider sCDateProvider = targetScope.getInstance(SCDateProvider.class);
    return new SCTrackingSessionManager(sCSharedPreferencesRepository, sCIdGenerator, sCDateProvider);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
