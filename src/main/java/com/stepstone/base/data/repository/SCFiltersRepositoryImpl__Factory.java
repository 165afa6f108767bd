/*
 * Creates SCFiltersRepositoryImpl from Application, SCFiltersServiceConnectorFactory and
 * SCEventBusProvider, resolved in the scope that makes the request. With neither the scope nor the
 * singleton flag set, Toothpick calls createInstance on each request, so each caller gets its own
 * repository.
 */
package com.stepstone.base.data.repository;

import android.app.Application;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.service.filters.factory.SCFiltersServiceConnectorFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCFiltersRepositoryImpl__Factory implements Factory<SCFiltersRepositoryImpl> {
  @Override
  public SCFiltersRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Application is looked up from the caller's scope, so the caller's scope or one of its
    // parents must bind it.
    Application param0 = targetScope.getInstance(Application.class);
    SCFiltersServiceConnectorFactory param1 = targetScope.getInstance(SCFiltersServiceConnectorFactory.class);
    SCEventBusProvider param2 = targetScope.getInstance(SCEventBusProvider.class);
    return new SCFiltersRepositoryImpl(param0,param1,param2);
  }

  /**
   * Returns the incoming scope unchanged, so the instance is tied to no particular scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    Scope toothpickRegistryPublicScope = scope;
    return toothpickRegistryPublicScope;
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
}
