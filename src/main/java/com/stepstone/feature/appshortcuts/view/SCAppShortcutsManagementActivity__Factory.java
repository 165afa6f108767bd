/*
 * Creates SCAppShortcutsManagementActivity through its no-argument constructor and then fills its
 * injected fields with the paired member injector, using the caller's scope unchanged. No flag is
 * set, so Toothpick never caches the activity.
 */
package com.stepstone.feature.appshortcuts.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAppShortcutsManagementActivity__Factory implements Factory<SCAppShortcutsManagementActivity> {
  /**
   * One injector serves this factory and is reused for every instance it creates; the injector
   * keeps no per-target state.
   */
  private MemberInjector<SCAppShortcutsManagementActivity> memberInjector = new SCAppShortcutsManagementActivity__MemberInjector();

  @Override
  public SCAppShortcutsManagementActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCAppShortcutsManagementActivity sCAppShortcutsManagementActivity = new SCAppShortcutsManagementActivity();
    // Injection runs only after construction, so the constructor itself cannot rely on the
    // navigator or the presenter field being set.
    memberInjector.inject(sCAppShortcutsManagementActivity, targetScope);
    return sCAppShortcutsManagementActivity;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
    return scope;
  }
}
