package com.stepstone.feature.profile.presentation.education.navigation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCEducationNavigator (the tree held none): resolves the constructor's arguments in order from the screen's scope, so the screen's one instance is shared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SCEducationNavigator__Factory implements Factory<SCEducationNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public SCEducationNavigator createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);
      com.stepstone.base.common.activity.SCActivity builtInstance0 = (com.stepstone.base.common.activity.SCActivity) targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
      navigation.EducationIntentFactory builtInstance1 = (navigation.EducationIntentFactory) targetScope.getInstance(navigation.EducationIntentFactory.class);
      com.stepstone.base.util.fragment.SCFragmentUtil builtInstance2 = (com.stepstone.base.util.fragment.SCFragmentUtil) targetScope.getInstance(com.stepstone.base.util.fragment.SCFragmentUtil.class);
      return new SCEducationNavigator(builtInstance0,builtInstance1,builtInstance2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
      return scope.getParentScope(app.scope2.ScreenScope.class);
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
