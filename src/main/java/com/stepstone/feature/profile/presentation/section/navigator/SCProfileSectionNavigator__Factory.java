/*
 * Builds the profile section navigator for Toothpick. It gathers the activity, fragment and intent
 * helpers, the section navigation objects, the apply-forms router and the section dialogs from the
 * enclosing ScreenScope. Because the scope and singleton flags are both set, one navigator is
 * shared across a screen, and all its collaborators are resolved in the screen scope rather than
 * in whichever child scope asked.
 */
package com.stepstone.feature.profile.presentation.section.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.fragment.SCFragmentUtil;

import app.scope2.ScreenScope;

import navigation.EducationSectionNavigation;
import navigation.AutoCompleteIntentFactory;
import navigation.EducationIntentFactory;
import navigation.ApplyFormsRouter;
import navigation.LanguagesIntentFactory;
import navigation.LoginScreenIntentFactory;
import navigation.ProfileUpdateIntentFactory;
import navigation.SalaryPlannerIntentFactory;
import navigation.SettingsIntentFactory;
import navigation.CvSectionNavigation;
import navigation.ProfileSectionDialogs;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProfileSectionNavigator__Factory implements Factory<SCProfileSectionNavigator> {

  @Override
  public SCProfileSectionNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Fourteen dependencies are passed by position and must match the constructor's parameter
    // order. All are looked up in the screen scope, so a binding made only in a narrower child
    // scope is not seen here.
    return new SCProfileSectionNavigator(targetScope.getInstance(SCActivity.class), targetScope.getInstance(LoginScreenIntentFactory.class), targetScope.getInstance(SCFragmentUtil.class), targetScope.getInstance(ProfileUpdateIntentFactory.class), targetScope.getInstance(EducationSectionNavigation.class), targetScope.getInstance(CvSectionNavigation.class), targetScope.getInstance(SalaryPlannerIntentFactory.class), targetScope.getInstance(SettingsIntentFactory.class), targetScope.getInstance(ApplyFormsRouter.class), targetScope.getInstance(ProfileSectionDialogs.class), targetScope.getInstance(EducationIntentFactory.class), targetScope.getInstance(LanguagesIntentFactory.class), targetScope.getInstance(AutoCompleteIntentFactory.class), targetScope.getInstance(SCIntentUtil.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ScreenScope.class);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // The shared navigator is not marked releasable, so it stays cached for as long as the screen
    // scope lives.
    return false;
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
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
