package com.stepstone.feature.resultlist.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for JobSearchResultNavigator (the tree held none): resolves the constructor's arguments in order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JobSearchResultNavigator__Factory implements Factory<JobSearchResultNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public JobSearchResultNavigator createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);
      com.stepstone.base.common.activity.SCActivity builtInstance0 = (com.stepstone.base.common.activity.SCActivity) targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
      navigation.LoginScreenIntentFactory builtInstance1 = (navigation.LoginScreenIntentFactory) targetScope.getInstance(navigation.LoginScreenIntentFactory.class);
      navigation.HomeIntentFactory builtInstance2 = (navigation.HomeIntentFactory) targetScope.getInstance(navigation.HomeIntentFactory.class);
      navigation.AlertIntentFactory builtInstance3 = (navigation.AlertIntentFactory) targetScope.getInstance(navigation.AlertIntentFactory.class);
      navigation.AlertLimitDialogFactory builtInstance4 = (navigation.AlertLimitDialogFactory) targetScope.getInstance(navigation.AlertLimitDialogFactory.class);
      navigation.SearchIntentFactory builtInstance5 = (navigation.SearchIntentFactory) targetScope.getInstance(navigation.SearchIntentFactory.class);
      navigation.AutoCompleteIntentFactory builtInstance6 = (navigation.AutoCompleteIntentFactory) targetScope.getInstance(navigation.AutoCompleteIntentFactory.class);
      repository.ConfigRepository builtInstance7 = (repository.ConfigRepository) targetScope.getInstance(repository.ConfigRepository.class);
      return new JobSearchResultNavigator(builtInstance0,builtInstance1,builtInstance2,builtInstance3,builtInstance4,builtInstance5,builtInstance6,builtInstance7);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
      return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
      return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
      return false;
  }
}
