/*
 * Provides SCAppShortcutsManagementActivityNavigator as one instance per screen: the target scope
 * is the nearest parent bound to ScreenScope, and the singleton and scope flags let Toothpick
 * reuse the first object created there. createInstance resolves the activity, an SCAppShortcutUtil
 * and a HomeIntentFactory from that screen scope and passes them to the constructor in that order.
 */
package com.stepstone.feature.appshortcuts.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.feature.appshortcuts.util.SCAppShortcutUtil;

import app.scope2.ScreenScope;

import navigation.HomeIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppShortcutsManagementActivityNavigator__Factory implements Factory<SCAppShortcutsManagementActivityNavigator> {
  @Override public SCAppShortcutsManagementActivityNavigator createInstance(Scope scope) {
    // All lookups use the screen scope rather than the caller's, so bindings declared only in a
    // narrower child scope are not seen here.
    Scope targetScope = getTargetScope(scope);
    SCActivity sCActivity = targetScope.getInstance(SCActivity.class);
    SCAppShortcutUtil sCAppShortcutUtil = targetScope.getInstance(SCAppShortcutUtil.class);
    HomeIntentFactory homeIntentFactory = targetScope.getInstance(HomeIntentFactory.class);
    return new SCAppShortcutsManagementActivityNavigator(sCActivity, sCAppShortcutUtil, homeIntentFactory);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ScreenScope.class);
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
