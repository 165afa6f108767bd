/*
 * Creates SCSystemAppsNavigator from an Activity, an SCTrackerManager, an
 * SCNonFatalExceptionEventFactory and SCIntentUtil, and keeps one per enclosing ScreenScope.
 * Unlike the SCActivity-based navigators, it asks for the plain Android Activity type, so that
 * binding must exist in the screen scope or its parents.
 */
package com.stepstone.base.presentation.common.navigator;

import android.app.Activity;

import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSystemAppsNavigator__Factory implements Factory<SCSystemAppsNavigator> {
  @Override
  public SCSystemAppsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick keys bindings by exact class, so this needs an Activity binding, separate from the
    // SCActivity binding used elsewhere.
    Activity activity = targetScope.getInstance(Activity.class);
    SCTrackerManager trackerManager = targetScope.getInstance(SCTrackerManager.class);
    SCNonFatalExceptionEventFactory nonFatalExceptionEventFactory = targetScope.getInstance(SCNonFatalExceptionEventFactory.class);
    SCIntentUtil scIntentUtil = targetScope.getInstance(SCIntentUtil.class);
    return new SCSystemAppsNavigator(activity, trackerManager, nonFatalExceptionEventFactory, scIntentUtil);
  }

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
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ScreenScope.class);
  }
}
