/*
 * Toothpick factory that creates the screen-wide SCCommonOnScreenMessage. createInstance resolves
 * the ScreenScope parent via getTargetScope, takes the Activity and SCNotificationUtil from it and
 * hands both to the constructor. The annotation flags report a scoped, non-releasable singleton,
 * so one instance serves a whole screen.
 */
package com.stepstone.base.common.activity.notification;

import android.app.Activity;

import com.stepstone.base.util.message.SCNotificationUtil;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCCommonOnScreenMessage__Factory implements Factory<SCCommonOnScreenMessage> {
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public SCCommonOnScreenMessage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both dependencies come from the screen scope, so the message helper is bound to the same
    // Activity as the screen.
    Activity param1 = targetScope.getInstance(Activity.class);
    SCNotificationUtil param2 = targetScope.getInstance(SCNotificationUtil.class);
    return new SCCommonOnScreenMessage(param1, param2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ScreenScope.class);
  }
}
