package com.stepstone.feature.languagesui.navigation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for LanguagesNavigator (the tree held none): resolves the constructor's arguments in order from the screen's scope, so the screen's one instance is shared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguagesNavigator__Factory implements Factory<LanguagesNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public LanguagesNavigator createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);
      com.stepstone.base.common.activity.SCActivity builtInstance0 = (com.stepstone.base.common.activity.SCActivity) targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
      navigation.LanguagesIntentFactory builtInstance1 = (navigation.LanguagesIntentFactory) targetScope.getInstance(navigation.LanguagesIntentFactory.class);
      navigation.AutoCompleteIntentFactory builtInstance2 = (navigation.AutoCompleteIntentFactory) targetScope.getInstance(navigation.AutoCompleteIntentFactory.class);
      com.stepstone.base.util.fragment.SCFragmentUtil builtInstance3 = (com.stepstone.base.util.fragment.SCFragmentUtil) targetScope.getInstance(com.stepstone.base.util.fragment.SCFragmentUtil.class);
      return new LanguagesNavigator(builtInstance0,builtInstance1,builtInstance2,builtInstance3);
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
