/*
 * Creates SCDeviceIdPersistence as a root-scoped singleton. It passes the constructor the
 * Application and the SCSharedPreferencesRepository, each fetched from the root scope.
 * SCCryptographicTransformer__Factory depends on it, so this single instance also backs the
 * transformer.
 */
package com.stepstone.base.core.common.cryptography;

import android.app.Application;

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDeviceIdPersistence__Factory implements Factory<SCDeviceIdPersistence> {
  @Override
  public SCDeviceIdPersistence createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application must be bound in the root scope. Looking up from the root also means a
    // child-scope binding of either type is never picked up.
    Application application = targetScope.getInstance(Application.class);
    SCSharedPreferencesRepository sCSharedPreferencesRepository = targetScope.getInstance(SCSharedPreferencesRepository.class);
    return new SCDeviceIdPersistence(application, sCSharedPreferencesRepository);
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
