/*
 * Supplies SearchParamsRepositoryImpl to Toothpick, built from a ConfigRepository. getTargetScope
 * redirects to the root scope, so the ConfigRepository is resolved there. Because the scope and
 * singleton flags return true, the repository is bound to the root scope and held once there.
 */
package com.stepstone.feature.resultlist.data;

import repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchParamsRepositoryImpl__Factory implements Factory<SearchParamsRepositoryImpl> {
  @Override
  public SearchParamsRepositoryImpl createInstance(Scope scope) {
    ConfigRepository ConfigRepository = getTargetScope(scope).getInstance(ConfigRepository.class);
    return new SearchParamsRepositoryImpl(ConfigRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
