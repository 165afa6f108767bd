/*
 * Toothpick factory that builds one AlertRequestFactory from a default-host request component and
 * a current-search-locale request component. createInstance first swaps the given scope for its
 * root scope, so both dependencies always come from the root scope. The annotation flags describe
 * a scoped singleton, so Toothpick keeps the built instance in that root scope and reuses it.
 */
package com.stepstone.base.network.factory;

import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent;
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AlertRequestFactory__Factory implements Factory<AlertRequestFactory> {
  @Override
  public AlertRequestFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCDefaultHostRequestComponent sCDefaultHostRequestComponent = targetScope.getInstance(SCDefaultHostRequestComponent.class);
    SCCurrentSearchLocaleRequestComponent sCCurrentSearchLocaleRequestComponent = targetScope.getInstance(SCCurrentSearchLocaleRequestComponent.class);
    return new AlertRequestFactory(sCDefaultHostRequestComponent, sCCurrentSearchLocaleRequestComponent);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Ignores the caller's scope, so a request from any child scope gets the same root-level
    // instance.
    return scope.getRootScope();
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
}
