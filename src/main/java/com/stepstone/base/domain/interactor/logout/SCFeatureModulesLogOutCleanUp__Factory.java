/*
 * Builds an SCFeatureModulesLogOutCleanUp for Toothpick. It resolves its one dependency, a
 * LogOutCleanUp.ZenteToModuleLogOutCleanUp, from the scope it is given. Every flag returns false,
 * so each request gets a new, uncached instance.
 */
package com.stepstone.base.domain.interactor.logout;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFeatureModulesLogOutCleanUp__Factory implements Factory<SCFeatureModulesLogOutCleanUp> {
  @SuppressWarnings("unchecked")
  @Override public SCFeatureModulesLogOutCleanUp createInstance(Scope scope) {
    // The dependency is looked up in the scope from getTargetScope, which here is the caller's own
    // scope, so bindings in child scopes are visible.
    final Scope targetScope = getTargetScope(scope);
    // This fails through Toothpick's getInstance if the nested type cannot be resolved from that
    // scope.
    LogOutCleanUp.ZenteToModuleLogOutCleanUp zenteToModuleLogOutCleanUp = targetScope.getInstance(LogOutCleanUp.ZenteToModuleLogOutCleanUp.class);
    return new SCFeatureModulesLogOutCleanUp(zenteToModuleLogOutCleanUp);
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
