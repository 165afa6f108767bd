/*
 * Creates SCApplyStatusRepositoryImpl from SCDatabaseHelper and ApplyStatusMapper, both looked up
 * in the root scope. The flags declare it a scoped, non-releasable singleton, so Toothpick can
 * hand out the stored instance instead of calling createInstance again.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.data.mapper.ApplyStatusMapper;
import com.stepstone.base.db.SCDatabaseHelper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCApplyStatusRepositoryImpl__Factory implements Factory<SCApplyStatusRepositoryImpl> {
  @Override
  public SCApplyStatusRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCDatabaseHelper param0 = targetScope.getInstance(SCDatabaseHelper.class);
    ApplyStatusMapper param1 = targetScope.getInstance(ApplyStatusMapper.class);
    return new SCApplyStatusRepositoryImpl(param0,param1);
  }

  /**
   * Using getRootScope rather than the given scope stores the singleton in the root, so it does
   * not belong to whichever child scope first asked for it.
   */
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
