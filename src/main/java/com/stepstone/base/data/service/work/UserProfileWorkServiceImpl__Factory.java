/*
 * Builds the user profile work service for Toothpick, handing it the WorkManager found in the
 * requesting scope or its parents.
 */
package com.stepstone.base.data.service.work;

import androidx.work.WorkManager;

import toothpick.Factory;
import toothpick.Scope;

public final class UserProfileWorkServiceImpl__Factory implements Factory<UserProfileWorkServiceImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public UserProfileWorkServiceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    WorkManager workManagerInstance = targetScope.getInstance(WorkManager.class);
    return new UserProfileWorkServiceImpl(workManagerInstance);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Not a singleton, so every injection creates a new service object around whatever WorkManager
    // that scope resolves.
    return false;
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
}
