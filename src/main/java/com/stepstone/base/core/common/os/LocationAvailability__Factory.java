/*
 * Builds LocationAvailability for Toothpick from three root-scope dependencies: the Application,
 * an SCLocationServicesChecker and an SCPermissionChecker. SCLocationServicesChecker has its own
 * factory here, which in turn needs SCDeviceApiLevelUtil, so one request for this class can create
 * that chain in the root scope. The flags declare a non-releasable scoped singleton.
 */
package com.stepstone.base.core.common.os;

import android.app.Application;

import com.stepstone.base.core.common.os.permissions.SCPermissionChecker;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a Toothpick factory for {@link LocationAvailability}.
 */
public final class LocationAvailability__Factory implements Factory<LocationAvailability> {
  @Override
  public LocationAvailability createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run in the order Application, location services checker, permission checker,
    // matching the constructor's parameter order.
    Application application = targetScope.getInstance(Application.class);
    SCLocationServicesChecker scLocationServicesChecker = targetScope.getInstance(SCLocationServicesChecker.class);
    SCPermissionChecker scPermissionChecker = targetScope.getInstance(SCPermissionChecker.class);
    return new LocationAvailability(application, scLocationServicesChecker, scPermissionChecker);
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
