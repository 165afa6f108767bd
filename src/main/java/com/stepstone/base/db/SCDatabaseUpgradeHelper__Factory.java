/*
 * Makes SCDatabaseUpgradeHelper a single root scoped instance built from the file repository.
 */
package com.stepstone.base.db;

import com.stepstone.base.core.common.data.SCFileRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDatabaseUpgradeHelper__Factory implements Factory<SCDatabaseUpgradeHelper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCDatabaseUpgradeHelper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFileRepository fileRepositoryInstance = targetScope.getInstance(SCFileRepository.class);
    return new SCDatabaseUpgradeHelper(fileRepositoryInstance);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // One shared instance matters here because the helper keeps its registered upgrade versions in
    // memory. Every injection point, including SCOrmLiteHelper__Factory, therefore sees the same
    // list.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
