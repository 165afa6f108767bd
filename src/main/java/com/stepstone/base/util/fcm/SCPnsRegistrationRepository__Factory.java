/*
 * Builds SCPnsRegistrationRepository for Toothpick from five dependencies resolved in the root
 * scope and marks it as a root-scope singleton, so the injector keeps one repository for the whole
 * app. The lookups run in the same order as the constructor parameters.
 */
package com.stepstone.base.util.fcm;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.rx.SchedulersTransformer;

import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPnsRegistrationRepository__Factory implements Factory<SCPnsRegistrationRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public SCPnsRegistrationRepository createInstance(Scope scope) {
    // getTargetScope returns the root, so a binding for any of these types that exists only in a
    // child scope is not visible here.
    Scope targetScope = getTargetScope(scope);
    SCGoogleApiAvailability param1 = targetScope.getInstance(SCGoogleApiAvailability.class);
    AppPreferences param2 = targetScope.getInstance(AppPreferences.class);
    SCNetworkRequestManager param3 = targetScope.getInstance(SCNetworkRequestManager.class);
    SCRequestFactory param4 = targetScope.getInstance(SCRequestFactory.class);
    SchedulersTransformer param5 = targetScope.getInstance(SchedulersTransformer.class);
    return new SCPnsRegistrationRepository(param1
        , param2
        , param3
        , param4
        , param5
    );
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // True means the first created repository is reused for later injections instead of building a
    // new one.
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
  public boolean hasReleasableAnnotation() {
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
