/*
 * Assembles the LanguagesNavigator from the hosting SCActivity, the languages and auto-complete
 * intent factories and SCFragmentUtil, all fetched from the nearest ScreenScope parent. The scope
 * and singleton flags make that screen scope keep one navigator.
 * BuildLanguagesActivity__MemberInjector then places it into the activity's navigator field.
 */
package com.stepstone.feature.languagesui.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.fragment.SCFragmentUtil;

import app.scope2.ScreenScope;

import navigation.AutoCompleteIntentFactory;
import navigation.LanguagesIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class LanguagesNavigator__Factory implements Factory<com.stepstone.feature.languagesui.navigation.LanguagesNavigator> {
  @Override public com.stepstone.feature.languagesui.navigation.LanguagesNavigator createInstance(
      Scope scope) {
    // Resolving in the screen scope means the navigator holds the SCActivity bound for that
    // screen, and all injections within that screen share the same navigator.
    Scope targetScope = getTargetScope(scope);
    SCActivity sCActivity = targetScope.getInstance(SCActivity.class);
    LanguagesIntentFactory languagesIntentFactory = targetScope.getInstance(LanguagesIntentFactory.class);
    AutoCompleteIntentFactory autoCompleteIntentFactory = targetScope.getInstance(AutoCompleteIntentFactory.class);
    SCFragmentUtil sCFragmentUtil = targetScope.getInstance(SCFragmentUtil.class);
    return new com.stepstone.feature.languagesui.navigation.LanguagesNavigator(sCActivity, languagesIntentFactory, autoCompleteIntentFactory, sCFragmentUtil);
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

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ScreenScope.class);
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
