/*
 * Builds FirstVisitNavigator from five dependencies, all looked up in the nearest ScreenScope: the
 * screen's SCActivity, three intent factories for login, autocomplete and home, and a
 * SetSearchSourceUseCase. The class is tied to that screen scope but carries no singleton flag.
 * Toothpick therefore creates a new navigator on each request rather than caching one.
 */
package com.stepstone.feature.firstvisit.presentation.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase;

import app.scope2.ScreenScope;

import navigation.AutoCompleteIntentFactory;
import navigation.HomeIntentFactory;
import navigation.LoginScreenIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class FirstVisitNavigator__Factory implements Factory<FirstVisitNavigator> {
  @Override
  public FirstVisitNavigator createInstance(Scope scope) {
    // Moving up to the ScreenScope ancestor means the navigator gets the activity bound there,
    // even when the request comes from a deeper child scope such as a fragment's.
    Scope targetScope = getTargetScope(scope);
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    LoginScreenIntentFactory loginScreenIntentFactory = targetScope.getInstance(LoginScreenIntentFactory.class);
    AutoCompleteIntentFactory autoCompleteIntentFactory = targetScope.getInstance(AutoCompleteIntentFactory.class);
    HomeIntentFactory homeIntentFactory = targetScope.getInstance(HomeIntentFactory.class);
    SetSearchSourceUseCase setSearchSourceUseCase = targetScope.getInstance(SetSearchSourceUseCase.class);
    return new FirstVisitNavigator(activity, loginScreenIntentFactory, autoCompleteIntentFactory, homeIntentFactory, setSearchSourceUseCase);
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
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
