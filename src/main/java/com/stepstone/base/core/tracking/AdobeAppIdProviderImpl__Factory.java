/*
 * Builds AdobeAppIdProviderImpl for Toothpick from the Application bound in the root scope, and
 * marks it as a root-scoped singleton.
 */
package com.stepstone.base.core.tracking;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class AdobeAppIdProviderImpl__Factory implements Factory<AdobeAppIdProviderImpl> {
  @Override public AdobeAppIdProviderImpl createInstance(Scope scope) {
    // The Application is looked up in the target (root) scope rather than the requesting scope, so
    // a child scope's own bindings are never used for this dependency.
    Application application = getTargetScope(scope).getInstance(Application.class);
    return new AdobeAppIdProviderImpl(application);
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
