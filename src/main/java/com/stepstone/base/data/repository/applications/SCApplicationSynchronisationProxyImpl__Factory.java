/*
 * Builds SCApplicationSynchronisationProxyImpl for Toothpick, wrapping whichever
 * ApplicationSynchronisationRepository the requesting scope provides. Every flag is false, so the
 * class is unscoped and createInstance runs again for each injection, giving a fresh proxy each
 * time.
 */
package com.stepstone.base.data.repository.applications;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SCApplicationSynchronisationProxyImpl__Factory implements Factory<SCApplicationSynchronisationProxyImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCApplicationSynchronisationProxyImpl createInstance(Scope scope) {
    SCApplicationSynchronisationProxyImpl builtInstance;
    // getTargetScope returns the scope it is given, so the repository is resolved from the
    // caller's own scope and a child scope's binding can take effect.
    Scope targetScope = getTargetScope(scope);
      ApplicationSynchronisationRepository builtInstance0 = (ApplicationSynchronisationRepository) targetScope.getInstance(ApplicationSynchronisationRepository.class);
    builtInstance = new SCApplicationSynchronisationProxyImpl(builtInstance0);
    return builtInstance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
}
