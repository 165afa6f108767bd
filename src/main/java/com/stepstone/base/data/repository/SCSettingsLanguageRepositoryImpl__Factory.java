/*
 * Creates a settings language repository from app preferences and a locale util, both looked up in
 * the scope that asks for them. Every flag is false, unlike the root-scope factories beside it, so
 * no instance is kept and each request builds a new one.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCSettingsLanguageRepositoryImpl (the tree held none): resolves the constructor's arguments in order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SCSettingsLanguageRepositoryImpl__Factory implements Factory<SCSettingsLanguageRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSettingsLanguageRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
      repository.AppPreferences builtInstance0 = (repository.AppPreferences) targetScope.getInstance(repository.AppPreferences.class);
      com.stepstone.base.util.SCLocaleUtil builtInstance1 = (com.stepstone.base.util.SCLocaleUtil) targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    return new SCSettingsLanguageRepositoryImpl(builtInstance0,builtInstance1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The asking scope is searched first and then its parents, so a binding in a screen scope wins
    // over one in the root.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // No singleton, so two lookups give two repositories, each with its own constructor call.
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
    // No scope annotation, so the instance is not tied to any scope in the tree.
    return false;
  }
}
