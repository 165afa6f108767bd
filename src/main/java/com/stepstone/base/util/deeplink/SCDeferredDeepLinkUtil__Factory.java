/*
 * Toothpick factory for SCDeferredDeepLinkUtil. It resolves a DeepLinkParser, the Application and
 * AppPreferences, then passes them to the constructor. It reports singleton and scope annotations
 * and nothing releasable, so one instance lives in the root scope.
 */
package com.stepstone.base.util.deeplink;

import android.app.Application;

import app.contracts.DeepLinkParser;
import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDeferredDeepLinkUtil__Factory implements Factory<SCDeferredDeepLinkUtil> {
  @Override
  public SCDeferredDeepLinkUtil createInstance(Scope scope) {
    // All three dependencies are looked up in the root scope rather than in the scope that made
    // the request.
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance0 = targetScope.getInstance(DeepLinkParser.class);
    Object parentScopeInstance1 = targetScope.getInstance(Application.class);
    Object parentScopeInstance2 = targetScope.getInstance(AppPreferences.class);
    // The casts and argument order must match the constructor: parser, application, preferences.
    return new SCDeferredDeepLinkUtil((DeepLinkParser) parentScopeInstance0, (Application) parentScopeInstance1, (AppPreferences) parentScopeInstance2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
