/*
 * Builds the options provider from the locale util, config repository, feature flags and session
 * util. The factory resolves in the root scope and declares a scoped singleton, so one provider
 * lives as long as the root scope does and is the instance the options presenter receives.
 */
package com.stepstone.feature.settings.presentation.options.presenter.provider;

import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCSessionUtil;

import app.contracts.FeatureFlags;

import repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOptionsProvider__Factory implements Factory<SCOptionsProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SCOptionsProvider createInstance(Scope scope) {
    Scope scope0 = getTargetScope(scope);
    return new SCOptionsProvider(scope0.getInstance(SCLocaleUtil.class), scope0.getInstance(ConfigRepository.class), scope0.getInstance(FeatureFlags.class), scope0.getInstance(SCSessionUtil.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies are fetched from the root as well, so bindings that exist only in narrower
    // scopes are not visible to this provider.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
}
