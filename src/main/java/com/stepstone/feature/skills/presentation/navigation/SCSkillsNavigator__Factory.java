/*
 * Builds the skills navigator by resolving an activity, an activity-scoped fragment helper and an
 * autocomplete intent factory from the nearest ScreenScope ancestor and passing them to the
 * constructor. The scope and singleton flags are both true, so Toothpick keeps one navigator for
 * that screen scope rather than one per injection.
 */
package com.stepstone.feature.skills.presentation.navigation;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCSkillsNavigator__Factory implements Factory<SCSkillsNavigator> {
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
  public SCSkillsNavigator createInstance(Scope scope) {
    // Dependencies are looked up in the screen scope, not the caller's scope, so the navigator
    // cached there holds only objects visible from that screen scope.
    Scope targetScope = (Scope) getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity sCActivity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil sCActivityScopedFragmentUtil = targetScope.getInstance(com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil.class);
    navigation.AutoCompleteIntentFactory autoCompleteIntentFactory = targetScope.getInstance(navigation.AutoCompleteIntentFactory.class);
    SCSkillsNavigator sCSkillsNavigator = new SCSkillsNavigator(sCActivity, sCActivityScopedFragmentUtil, autoCompleteIntentFactory);
    return sCSkillsNavigator;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Toothpick walks up the scope chain to the nearest scope bound to ScreenScope and uses it as
    // the home of both the instance and its lookups.
    scope = scope.getParentScope(ScreenScope.class);
    return scope;
  }
}
