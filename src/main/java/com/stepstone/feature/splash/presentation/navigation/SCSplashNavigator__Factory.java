/*
 * Creates the splash navigator, tied to the nearest ScreenScope-annotated scope. From that scope
 * it takes the activity, the first-visit, home and search intent factories and a search-source use
 * case, and passes them to the constructor in order. Because the factory reports both a scope
 * annotation and a singleton annotation, Toothpick keeps one navigator per screen scope instead of
 * building a new one on each request.
 */
package com.stepstone.feature.splash.presentation.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase;

import app.scope2.ScreenScope;

import navigation.FirstVisitIntentFactory;
import navigation.HomeIntentFactory;
import navigation.SearchIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSplashNavigator__Factory implements Factory<SCSplashNavigator> {
  @Override
  public SCSplashNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCActivity scActivity = targetScope.getInstance(SCActivity.class);
    FirstVisitIntentFactory firstVisitIntentFactory = targetScope.getInstance(FirstVisitIntentFactory.class);
    HomeIntentFactory homeIntentFactory = targetScope.getInstance(HomeIntentFactory.class);
    SearchIntentFactory searchIntentFactory = targetScope.getInstance(SearchIntentFactory.class);
    SetSearchSourceUseCase setSearchSourceUseCase = targetScope.getInstance(SetSearchSourceUseCase.class);
    return new SCSplashNavigator(scActivity, firstVisitIntentFactory, homeIntentFactory, searchIntentFactory, setSearchSourceUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The navigator is cached in this screen scope, so screens in different ScreenScope subtrees
    // each get their own instance.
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
