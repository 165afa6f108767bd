/*
 * Creates SCConfigRepositoryImpl from Application, AppPreferences and ApisConfigRepository, all
 * resolved in the root scope. ApisConfigRepository's own factory also targets the root and is a
 * singleton. When resolved through that factory, this repository receives the shared instance,
 * which was itself built with the root BuildConfigAccessor.
 */
package com.stepstone.base.data.repository;

import android.app.Application;

import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCConfigRepositoryImpl__Factory implements Factory<SCConfigRepositoryImpl> {
  @Override
  public SCConfigRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application param0 = targetScope.getInstance(Application.class);
    AppPreferences param1 = targetScope.getInstance(AppPreferences.class);
    // If neither exists yet, resolving this may trigger creation of ApisConfigRepository and,
    // before it, BuildConfigAccessor.
    ApisConfigRepository param2 = targetScope.getInstance(ApisConfigRepository.class);
    return new SCConfigRepositoryImpl(param0,param1,param2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    Scope toothpickRegistryPublicScope = scope;
    return toothpickRegistryPublicScope.getRootScope();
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

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
