/*
 * Builds SCLocationServicesChecker for Toothpick from the Application and the SCDeviceApiLevelUtil
 * singleton, both read from the root scope. It is flagged as a non-releasable scoped singleton,
 * and LocationAvailability's factory asks for it as one of its dependencies.
 */
package com.stepstone.base.core.common.os;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a Toothpick factory for {@link SCLocationServicesChecker}.
 */
public final class SCLocationServicesChecker__Factory implements Factory<SCLocationServicesChecker> {
  @Override
  public SCLocationServicesChecker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    // This lookup may trigger SCDeviceApiLevelUtil's own factory if no instance exists yet in the
    // root scope.
    SCDeviceApiLevelUtil scDeviceApiLevelUtil = targetScope.getInstance(SCDeviceApiLevelUtil.class);
    return new SCLocationServicesChecker(application, scDeviceApiLevelUtil);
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
