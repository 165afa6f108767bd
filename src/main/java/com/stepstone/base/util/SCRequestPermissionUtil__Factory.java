/*
 * Toothpick factory that creates SCRequestPermissionUtil from an Activity, a notification utility
 * and an intent utility, bound per screen rather than app-wide.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRequestPermissionUtil__Factory implements Factory<com.stepstone.base.util.SCRequestPermissionUtil> {

  @Override
  public com.stepstone.base.util.SCRequestPermissionUtil createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new com.stepstone.base.util.SCRequestPermissionUtil(
    scope.getInstance(android.app.Activity.class), 
    scope.getInstance(com.stepstone.base.util.message.SCNotificationUtil.class), 
    scope.getInstance(com.stepstone.base.util.SCIntentUtil.class));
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

  @Override
  public Scope getTargetScope(Scope scope) {
    // Targets the nearest parent scope annotated ScreenScope, so the Activity and the other
    // dependencies come from that screen's scope and the instance lives only as long as it does.
    return scope.getParentScope(app.scope2.ScreenScope.class);
  }
}
