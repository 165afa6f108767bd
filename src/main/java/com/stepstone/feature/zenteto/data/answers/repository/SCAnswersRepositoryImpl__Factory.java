/*
 * A Toothpick factory that builds an SCAnswersRepositoryImpl from three dependencies looked up in
 * the injection scope. getTargetScope returns the caller's scope unchanged, and all annotation
 * flags are false, so no scope or singleton binding is declared.
 */
package com.stepstone.feature.zenteto.data.answers.repository;

import com.stepstone.feature.zenteto.data.network.interceptor.SCAnswersLanguageProvider;

import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

import answersapi.SCAnswersApi;

public final class SCAnswersRepositoryImpl__Factory implements Factory<SCAnswersRepositoryImpl> {
  @Override
  public SCAnswersRepositoryImpl createInstance(Scope scope) {
    // Dependencies are requested from the scope chosen by getTargetScope, here the caller's own.
    // They are passed to the constructor in the order it declares: API, preferences, language
    // provider.
    Scope targetScope = getTargetScope(scope);
    SCAnswersApi answersApi = targetScope.getInstance(SCAnswersApi.class);
    AppPreferences appPreferences = targetScope.getInstance(AppPreferences.class);
    SCAnswersLanguageProvider answersLanguageProvider = targetScope.getInstance(SCAnswersLanguageProvider.class);
    return new SCAnswersRepositoryImpl(answersApi, appPreferences, answersLanguageProvider);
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
