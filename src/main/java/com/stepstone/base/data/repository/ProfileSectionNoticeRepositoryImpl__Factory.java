/*
 * Supplies ProfileSectionNoticeRepositoryImpl to Toothpick with its single
 * SCSharedPreferencesRepository dependency. getTargetScope resolves to the root scope, and
 * createInstance looks the dependency up there. The true scope and singleton flags let one
 * instance be reused by every scope under that root.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ProfileSectionNoticeRepositoryImpl__Factory implements Factory<ProfileSectionNoticeRepositoryImpl> {
  @Override
  public ProfileSectionNoticeRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup goes to the root even when the request comes from a child scope, so child-only
    // bindings are never seen here.
    SCSharedPreferencesRepository param0 = targetScope.getInstance(SCSharedPreferencesRepository.class);
    return new ProfileSectionNoticeRepositoryImpl(param0);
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
