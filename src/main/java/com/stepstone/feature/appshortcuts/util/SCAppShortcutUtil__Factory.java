/*
 * Creates the SCAppShortcutUtil singleton. getTargetScope redirects to the root scope, where
 * createInstance resolves the Application and then a HomeIntentFactory before calling the
 * constructor. The singleton and scope flags are true, so Toothpick caches the result there and
 * every child scope shares one instance.
 */
package com.stepstone.feature.appshortcuts.util;

import android.app.Application;

import navigation.HomeIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppShortcutUtil__Factory implements Factory<SCAppShortcutUtil> {

  @Override
  public SCAppShortcutUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    // HomeIntentFactory must also be reachable from the root scope; a binding made only in a
    // feature scope would not be found from here.
    HomeIntentFactory homeIntentFactory = targetScope.getInstance(HomeIntentFactory.class);
    SCAppShortcutUtil sCAppShortcutUtil = new SCAppShortcutUtil(application, homeIntentFactory);
    return sCAppShortcutUtil;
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
