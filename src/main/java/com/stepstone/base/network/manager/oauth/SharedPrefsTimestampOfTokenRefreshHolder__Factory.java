/*
 * Supplies Toothpick with the SharedPrefsTimestampOfTokenRefreshHolder, built from the app
 * preferences and the date provider. Unlike the handler and executor factories, it targets the
 * root scope and reports both a singleton and a scope annotation, so one holder is shared across
 * the application.
 */
package com.stepstone.base.network.manager.oauth;

import com.stepstone.base.core.common.os.SCDateProvider;

import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SharedPrefsTimestampOfTokenRefreshHolder__Factory implements Factory<SharedPrefsTimestampOfTokenRefreshHolder> {

  @SuppressWarnings("unchecked")
  @Override
  public SharedPrefsTimestampOfTokenRefreshHolder createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
    AppPreferences appPreferences = targetScope.getInstance(AppPreferences.class);
    SCDateProvider dateProvider = targetScope.getInstance(SCDateProvider.class);
    return new SharedPrefsTimestampOfTokenRefreshHolder(appPreferences, dateProvider);
      }

  @Override
  public Scope getTargetScope(Scope scope) {
        // Resolving from the root scope means the preferences and date provider come from
        // application-wide bindings, even when the holder is requested from a child scope.
        return scope.getRootScope();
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
  public boolean hasReleasableAnnotation() {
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
