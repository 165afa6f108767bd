/*
 * Builds the JobSearchResultNavigator for Toothpick by resolving the activity, six navigation
 * factories and the config repository, then passing them to its constructor. Unlike the other
 * factories in this package, it resolves from the ScreenScope found in the scope chain rather than
 * from the caller's scope, and it reports a scope annotation. As a result, Toothpick builds the
 * navigator against that screen scope whatever scope the request came from.
 */
package com.stepstone.feature.resultlist.presentation;

import com.stepstone.base.common.activity.SCActivity;

import repository.ConfigRepository;

import app.scope2.ScreenScope;

import navigation.SearchIntentFactory;
import navigation.AlertIntentFactory;
import navigation.AlertLimitDialogFactory;
import navigation.AutoCompleteIntentFactory;
import navigation.HomeIntentFactory;
import navigation.LoginScreenIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class JobSearchResultNavigator__Factory implements Factory<JobSearchResultNavigator> {

  @Override
  public JobSearchResultNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The activity is looked up in the screen scope, so the navigator gets whichever SCActivity
    // that scope or its parents bind, and the call fails if none is reachable.
    SCActivity activity = targetScope.getInstance(SCActivity.class);
        LoginScreenIntentFactory loginScreenIntentFactory = targetScope.getInstance(LoginScreenIntentFactory.class);
        HomeIntentFactory homeIntentFactory = targetScope.getInstance(HomeIntentFactory.class);
        AlertIntentFactory alertIntentFactory = targetScope.getInstance(AlertIntentFactory.class);
        AlertLimitDialogFactory alertLimitDialogFactory = targetScope.getInstance(AlertLimitDialogFactory.class);
        SearchIntentFactory searchIntentFactory = targetScope.getInstance(SearchIntentFactory.class);
        AutoCompleteIntentFactory autoCompleteIntentFactory = targetScope.getInstance(AutoCompleteIntentFactory.class);
        ConfigRepository configRepository = targetScope.getInstance(ConfigRepository.class);
    JobSearchResultNavigator jobSearchResultNavigator = new JobSearchResultNavigator(activity, loginScreenIntentFactory, homeIntentFactory, alertIntentFactory, alertLimitDialogFactory, searchIntentFactory, autoCompleteIntentFactory, configRepository);
    return jobSearchResultNavigator;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Searches the scope chain, starting from the given scope, for the nearest scope bound to the
    // ScreenScope annotation. If the chain has none, the lookup fails rather than returning a
    // usable scope.
    return scope.getParentScope(ScreenScope.class);
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    // True, together with the ScreenScope lookup in getTargetScope, tells Toothpick this class
    // belongs to that screen scope rather than to the requesting scope.
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
