/*
 * Builds an SCClickableLegalTextProvider for the Toothpick injector. It takes four dependencies
 * from the scope it is asked in and passes them to the constructor in a fixed order. Every
 * annotation flag is false and the target scope is the calling scope itself, so the injector has
 * no scope or singleton marking to cache the result by.
 */
package com.stepstone.base.util.text;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.util.SCLocaleUtil;

import app.model.SupportedCountries;

import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class SCClickableLegalTextProvider__Factory implements Factory<com.stepstone.base.util.text.SCClickableLegalTextProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.util.text.SCClickableLegalTextProvider createInstance(Scope scope) {
    // getTargetScope hands back the given scope unchanged, so the four lookups below resolve
    // against whichever scope requested the provider.
    Scope targetScope = getTargetScope(scope);
    AppPreferences parentScopeInstance;
    parentScopeInstance = targetScope.getInstance(repository.AppPreferences.class);
    SCLocaleUtil parentScopeInstance2;
    parentScopeInstance2 = targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    SupportedCountries parentScopeInstance3;
    parentScopeInstance3 = targetScope.getInstance(app.model.SupportedCountries.class);
    SCResourcesRepository parentScopeInstance4;
    parentScopeInstance4 = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    // The argument order must match the constructor's parameter order: preferences, locale util,
    // supported countries, then resources repository.
    return new com.stepstone.base.util.text.SCClickableLegalTextProvider(parentScopeInstance, parentScopeInstance2, parentScopeInstance3, parentScopeInstance4);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
