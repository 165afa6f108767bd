/*
 * Builds a CnTrustedDomainsProvider for Toothpick. It resolves an SCDebugPreferencesUtil from the
 * caller's scope and passes it to the constructor. All flags are false, so nothing is cached and
 * each request creates a new provider that reads the debug preferences through its own reference.
 */
package com.stepstone.base.domain.provider;

import com.stepstone.base.util.SCDebugPreferencesUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class CnTrustedDomainsProvider__Factory implements Factory<CnTrustedDomainsProvider> {
  @SuppressWarnings("unchecked")
  @Override public CnTrustedDomainsProvider createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // This uses the caller's own scope, so a child scope may bind a different
    // SCDebugPreferencesUtil.
    SCDebugPreferencesUtil debugPreferencesUtil = targetScope.getInstance(SCDebugPreferencesUtil.class);
    return new CnTrustedDomainsProvider(debugPreferencesUtil);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
