/*
 * Builds SCFeedbackNavigator from the screen's SCActivity plus intent, locale, preference, user,
 * version and build helpers, all looked up in the nearest ScreenScope. The singleton and scope
 * flags make Toothpick cache one navigator per screen scope, so later requests within that screen
 * reuse it instead of resolving these seven dependencies again.
 */
package com.stepstone.base.presentation.common.navigator;

import com.stepstone.base.app.BuildInfo;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.SCAppVersionUtil;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCUserProvider;

import repository.AppPreferences;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFeedbackNavigator__Factory implements Factory<SCFeedbackNavigator> {
  @Override
  public SCFeedbackNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Every lookup here uses targetScope, so app-wide helpers must be reachable from the screen
    // scope, either bound there or in one of its parents.
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    SCIntentUtil scIntentUtil = targetScope.getInstance(SCIntentUtil.class);
    SCLocaleUtil localeUtil = targetScope.getInstance(SCLocaleUtil.class);
    AppPreferences appPreferences = targetScope.getInstance(AppPreferences.class);
    SCUserProvider userProvider = targetScope.getInstance(SCUserProvider.class);
    SCAppVersionUtil appVersionUtil = targetScope.getInstance(SCAppVersionUtil.class);
    BuildInfo buildInfo = targetScope.getInstance(BuildInfo.class);
    return new SCFeedbackNavigator(activity, scIntentUtil, localeUtil, appPreferences, userProvider, appVersionUtil, buildInfo);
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
    // Same screen-level anchoring as the other navigators that depend on an activity.
    return scope.getParentScope(ScreenScope.class);
  }
}
