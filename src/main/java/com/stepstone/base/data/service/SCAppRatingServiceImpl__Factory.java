/*
 * Constructs SCAppRatingServiceImpl for Toothpick from four root-scope dependencies: the config
 * repository, app preferences, the date provider and CidRepository. The singleton and scope flags
 * are true and getTargetScope returns the root, so Toothpick builds the service once and hands the
 * same instance to every injection point.
 */
package com.stepstone.base.data.service;

import com.stepstone.base.core.common.os.SCDateProvider;

import repository.AppPreferences;
import repository.ConfigRepository;
import repository.CidRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SCAppRatingServiceImpl__Factory implements Factory<SCAppRatingServiceImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCAppRatingServiceImpl createInstance(Scope scope) {
    SCAppRatingServiceImpl builtInstance;
    // Resolution happens in the root scope wherever the service is requested, so the shared
    // instance never picks up child-scope bindings.
    Scope targetScope = getTargetScope(scope);
      ConfigRepository builtInstance0 = (ConfigRepository) targetScope.getInstance(ConfigRepository.class);
      AppPreferences builtInstance1 = (AppPreferences) targetScope.getInstance(AppPreferences.class);
      SCDateProvider builtInstance2 = (SCDateProvider) targetScope.getInstance(SCDateProvider.class);
      CidRepository builtInstance3 = (CidRepository) targetScope.getInstance(CidRepository.class);
    // Order is ConfigRepository, AppPreferences, SCDateProvider, then CidRepository.
    builtInstance = new SCAppRatingServiceImpl(builtInstance0,builtInstance1,builtInstance2,builtInstance3);
    return builtInstance;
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
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
