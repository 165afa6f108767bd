/*
 * Creates the SCEducationNavigator for Toothpick by resolving three collaborators from the nearest
 * ScreenScope scope: the SCActivity, an EducationIntentFactory and an SCFragmentUtil. It passes
 * them to the constructor in that order. Because the singleton and scope flags are true, that
 * scope holds a single navigator, and SCBuildEducationActivity__MemberInjector requests it when it
 * fills the activity's navigator field.
 */
package com.stepstone.feature.profile.presentation.education.navigation;

import app.scope2.ScreenScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCEducationNavigator__Factory implements Factory<SCEducationNavigator> {

  @SuppressWarnings("unchecked")
  @Override
  public SCEducationNavigator createInstance(Scope scope) {
    // Resolved once, so all three lookups use the same ScreenScope scope that the navigator is
    // cached in.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity activity = (com.stepstone.base.common.activity.SCActivity)targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    navigation.EducationIntentFactory educationIntentFactory = (navigation.EducationIntentFactory)targetScope.getInstance(navigation.EducationIntentFactory.class);
    com.stepstone.base.util.fragment.SCFragmentUtil fragmentUtil = (com.stepstone.base.util.fragment.SCFragmentUtil)targetScope.getInstance(com.stepstone.base.util.fragment.SCFragmentUtil.class);
    return new SCEducationNavigator(activity, educationIntentFactory, fragmentUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ScreenScope.class);
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
}
