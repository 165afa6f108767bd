/*
 * Builds the work-experience navigator for each screen. It climbs to the nearest ScreenScope,
 * takes the activity, an autocomplete intent factory and a fragment utility from there, and
 * constructs the navigator with them in that order. The scope and singleton flags make Toothpick
 * reuse one navigator within that screen scope.
 */
package com.stepstone.feature.workexperience.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.fragment.SCFragmentUtil;

import app.scope2.ScreenScope;

import navigation.AutoCompleteIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkExperienceNavigator__Factory implements Factory<WorkExperienceNavigator> {
  @Override
  public WorkExperienceNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The activity comes from the screen scope, so the navigator holds the activity of the screen
    // it was created for and is not shared with screens in other screen scopes.
    SCActivity scActivity = targetScope.getInstance(SCActivity.class);
    AutoCompleteIntentFactory autoCompleteIntentFactory = targetScope.getInstance(AutoCompleteIntentFactory.class);
    SCFragmentUtil fragmentUtil = targetScope.getInstance(SCFragmentUtil.class);
    return new WorkExperienceNavigator(scActivity, autoCompleteIntentFactory, fragmentUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ScreenScope.class);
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
}
