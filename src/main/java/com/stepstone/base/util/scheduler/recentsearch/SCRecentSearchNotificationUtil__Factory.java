/*
 * Builds SCRecentSearchNotificationUtil for Toothpick from five scope-resolved arguments, among
 * them the application, a search-result intent factory and a home intent factory. Unlike the
 * expiring-offer notification factory, it keeps the caller's scope and sets no singleton flags.
 */
package com.stepstone.base.util.scheduler.recentsearch;

import android.app.Application;

import com.stepstone.base.app.BuildInfo;

import app.contracts.NotificationFacade;

import navigation.HomeIntentFactory;
import navigation.SearchResultScreenIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRecentSearchNotificationUtil__Factory
    implements Factory<SCRecentSearchNotificationUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRecentSearchNotificationUtil createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new SCRecentSearchNotificationUtil(scope.getInstance(Application.class), scope.getInstance(NotificationFacade.class), scope.getInstance(SearchResultScreenIntentFactory.class), scope.getInstance(HomeIntentFactory.class), scope.getInstance(BuildInfo.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is not moved to the root, so dependencies resolve from the requesting
    // scope and its parents.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    // False here, so each resolution may produce a new util rather than a shared one.
    return false;
  }
}
