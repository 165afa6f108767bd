/*
 * Creates the recent search repository from five dependencies: app preferences, the database
 * helper, a search criteria mapper, a recent search mapper and a date provider. All five come from
 * the root scope and are passed in exactly the constructor's parameter order. The result is kept
 * as a root-scope singleton.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCRecentSearchRepositoryImpl (the tree held none): resolves the constructor's arguments in order from the root scope, so the one instance is shared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SCRecentSearchRepositoryImpl__Factory implements Factory<SCRecentSearchRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRecentSearchRepositoryImpl createInstance(Scope scope) {
      // All five lookups finish before the constructor runs. If any of them throws, no repository
      // is built and there is nothing to keep.
      Scope targetScope = getTargetScope(scope);
      repository.AppPreferences builtInstance0 = (repository.AppPreferences) targetScope.getInstance(repository.AppPreferences.class);
      com.stepstone.base.db.SCDatabaseHelper builtInstance1 = (com.stepstone.base.db.SCDatabaseHelper) targetScope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class);
      com.stepstone.base.data.mapper.SCSearchCriteriaMapper builtInstance2 = (com.stepstone.base.data.mapper.SCSearchCriteriaMapper) targetScope.getInstance(com.stepstone.base.data.mapper.SCSearchCriteriaMapper.class);
      com.stepstone.base.data.mapper.SCRecentSearchMapper builtInstance3 = (com.stepstone.base.data.mapper.SCRecentSearchMapper) targetScope.getInstance(com.stepstone.base.data.mapper.SCRecentSearchMapper.class);
      com.stepstone.base.core.common.os.SCDateProvider builtInstance4 = (com.stepstone.base.core.common.os.SCDateProvider) targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
      return new SCRecentSearchRepositoryImpl(builtInstance0,builtInstance1,builtInstance2,builtInstance3,builtInstance4);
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
      // Every later request for this class anywhere in the scope tree gets this one instance, so
      // its database helper and date provider are shared too.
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
