/*
 * Builds an SCTrustedDomainsProvider for Toothpick through its no-argument constructor. No scope
 * lookups happen, and every caching flag is false, so each injection gets a separate instance.
 */
package com.stepstone.base.domain.provider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCTrustedDomainsProvider__Factory implements Factory<SCTrustedDomainsProvider> {
  @SuppressWarnings("unchecked")
  @Override public SCTrustedDomainsProvider createInstance(Scope scope) {
    // The scope is not used, because the constructor takes no dependencies.
    return new SCTrustedDomainsProvider();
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
