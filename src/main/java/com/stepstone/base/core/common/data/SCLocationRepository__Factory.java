/*
 * Supplies SCLocationRepository to Toothpick by reading the Application and
 * SCAndroidObjectsFactory from the root scope and calling the two-argument constructor. Its flags
 * mark a scoped singleton with no releasable annotation, so one instance is shared through the
 * root scope.
 */
package com.stepstone.base.core.common.data;

import android.app.Application;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a Toothpick factory for {@link SCLocationRepository}.
 */
public final class SCLocationRepository__Factory implements Factory<SCLocationRepository> {
  @Override
  public SCLocationRepository createInstance(Scope scope) {
    // getTargetScope climbs to the root, so the lookups below resolve against root bindings only,
    // whichever scope asked for the repository.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCAndroidObjectsFactory scAndroidObjectsFactory = targetScope.getInstance(SCAndroidObjectsFactory.class);
    return new SCLocationRepository(application, scAndroidObjectsFactory);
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
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
