/*
 * Toothpick factory for SCUserProvider. From the root scope it fetches the two user-profile local
 * data sources and the user mapper, passes them to the constructor, and returns the new object.
 * The flags mark the class as scoped and singleton with no releasable marker, so Toothpick keeps
 * one instance in the root scope.
 */
package com.stepstone.base.util;

import com.stepstone.base.data.mapper.SCUserMapper;
import com.stepstone.base.data.repository.SCRegisterUserProfileLocalDataSource;
import com.stepstone.base.data.repository.SCUserProfileLocalDataSource;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUserProvider__Factory implements Factory<SCUserProvider> {
  @Override
  public SCUserProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each dependency is resolved from targetScope rather than the scope passed in. A lookup that
    // starts in a child scope therefore still uses root-scope bindings.
    SCUserProfileLocalDataSource sCUserProfileLocalDataSource = targetScope.getInstance(SCUserProfileLocalDataSource.class);
    SCRegisterUserProfileLocalDataSource sCRegisterUserProfileLocalDataSource = targetScope.getInstance(SCRegisterUserProfileLocalDataSource.class);
    SCUserMapper sCUserMapper = targetScope.getInstance(SCUserMapper.class);
    return new SCUserProvider(sCUserProfileLocalDataSource, sCRegisterUserProfileLocalDataSource, sCUserMapper);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
