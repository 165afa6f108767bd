/*
 * Supplies SCAppShortcutApiWrapper to Toothpick as a singleton bound to the root scope.
 * getTargetScope climbs to the root, and createInstance fetches the Application from there and
 * hands it to the constructor. The two true flags tell Toothpick to keep that one instance.
 */
package com.stepstone.feature.appshortcuts.util;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppShortcutApiWrapper__Factory implements Factory<SCAppShortcutApiWrapper> {

  @Override
  public SCAppShortcutApiWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCAppShortcutApiWrapper sCAppShortcutApiWrapper = new SCAppShortcutApiWrapper(application);
    return sCAppShortcutApiWrapper;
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
  public boolean hasScopeAnnotation() {
    return true;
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
  public Scope getTargetScope(Scope scope) {
    // Because resolution happens at the root, the Application must be bound there; bindings made
    // only in child scopes are not seen.
    return scope.getRootScope();
  }
}
