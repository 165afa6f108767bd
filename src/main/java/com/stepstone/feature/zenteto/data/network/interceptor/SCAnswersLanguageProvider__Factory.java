/*
 * A Toothpick factory that builds an SCAnswersLanguageProvider from a locale utility and app
 * preferences resolved in the caller's scope. SCAnswersRepositoryImpl__Factory requests an
 * SCAnswersLanguageProvider from its scope, which links the two. All annotation flags are false
 * and getTargetScope keeps the given scope.
 */
package com.stepstone.feature.zenteto.data.network.interceptor;

import com.stepstone.base.util.SCLocaleUtil;

import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAnswersLanguageProvider__Factory implements Factory<SCAnswersLanguageProvider> {
  @Override
  public SCAnswersLanguageProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCLocaleUtil localeUtil = targetScope.getInstance(SCLocaleUtil.class);
    AppPreferences appPreferences = targetScope.getInstance(AppPreferences.class);
    return new SCAnswersLanguageProvider(localeUtil, appPreferences);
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
  public boolean hasScopeAnnotation() {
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
}
