/*
 * Produces the single root-scoped SCPopularCitiesRepositoryImpl for Toothpick, passing it the
 * application and the AppPreferences instance found in the root scope. The scope and singleton
 * flags make Toothpick reuse the first instance rather than call createInstance again.
 */
package com.stepstone.base.core.autocomplete.data.repository;

import android.app.Application;

import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SCPopularCitiesRepositoryImpl__Factory implements Factory<SCPopularCitiesRepositoryImpl> {

  @Override
  public SCPopularCitiesRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    AppPreferences pref = targetScope.getInstance(AppPreferences.class);
    return new SCPopularCitiesRepositoryImpl(application, pref);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope is used here, so both the Application and AppPreferences bindings must exist
    // at root level.
    return scope.getRootScope();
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

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
