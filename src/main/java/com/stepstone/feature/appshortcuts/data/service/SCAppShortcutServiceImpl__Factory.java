/*
 * Provides SCAppShortcutServiceImpl as one application-wide instance: getTargetScope moves every
 * request to the root scope, and the singleton and scope flags make Toothpick keep the first
 * object created there. createInstance resolves the Application and an SCAppShortcutApiWrapper
 * from that root scope.
 */
package com.stepstone.feature.appshortcuts.data.service;

import android.app.Application;

import com.stepstone.feature.appshortcuts.util.SCAppShortcutApiWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppShortcutServiceImpl__Factory implements Factory<SCAppShortcutServiceImpl> {
  @Override public SCAppShortcutServiceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCAppShortcutApiWrapper sCAppShortcutApiWrapper = targetScope.getInstance(SCAppShortcutApiWrapper.class);
    return new SCAppShortcutServiceImpl(application, sCAppShortcutApiWrapper);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Resolving from the root means both dependencies must be available there; bindings that exist
    // only in a screen or child scope are not visible.
    return scope.getRootScope();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
