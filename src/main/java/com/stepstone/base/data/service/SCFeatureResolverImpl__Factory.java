/*
 * Builds the feature resolver for Toothpick injection. It pulls four collaborators from the root
 * scope: the config repository, the config preferences, the app preferences and the debug
 * preferences helper. It passes them to the constructor in that order. The flags below mark the
 * type as a scoped singleton, so Toothpick keeps one instance in the root scope.
 */
package com.stepstone.base.data.service;

import com.stepstone.base.util.SCDebugPreferencesUtil;

import repository.AppPreferences;
import repository.ConfigPreferences;
import repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFeatureResolverImpl__Factory implements Factory<SCFeatureResolverImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFeatureResolverImpl createInstance(Scope scope) {
    // Resolving from the root scope rather than the requesting one keeps the singleton and its
    // dependencies independent of any child scope's lifetime.
    Scope targetScope = getTargetScope(scope);
    ConfigRepository configRepositoryInstance = targetScope.getInstance(ConfigRepository.class);
    ConfigPreferences remoteConfigPreferencesRepositoryInstance = targetScope.getInstance(ConfigPreferences.class);
    AppPreferences preferencesRepositoryInstance = targetScope.getInstance(AppPreferences.class);
    SCDebugPreferencesUtil sCDebugPreferencesUtilInstance = targetScope.getInstance(SCDebugPreferencesUtil.class);
    return new SCFeatureResolverImpl(configRepositoryInstance, remoteConfigPreferencesRepositoryInstance, preferencesRepositoryInstance, sCDebugPreferencesUtilInstance);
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
