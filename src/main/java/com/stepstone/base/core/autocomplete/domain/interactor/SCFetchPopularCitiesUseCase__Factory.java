/*
 * Creates an SCFetchPopularCitiesUseCase on each Toothpick request, passing the
 * RecentSearchesSource bound in the requesting scope as its only dependency. All flags are false,
 * so no instance is cached.
 */
package com.stepstone.base.core.autocomplete.domain.interactor;

import app.autocomplete.RecentSearchesSource;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SCFetchPopularCitiesUseCase__Factory implements Factory<SCFetchPopularCitiesUseCase> {

  @Override
  public SCFetchPopularCitiesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The key is RecentSearchesSource, so the scope must bind that type. The variable is named
    // repository but holds whatever that binding provides.
    RecentSearchesSource repository = targetScope.getInstance(app.autocomplete.RecentSearchesSource.class);
    return new SCFetchPopularCitiesUseCase(repository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
