package com.stepstone.base.common.initializer.state;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Fills the four injected fields of SCCheckCurrentLocationState, each by type lookup in the given
 * scope. The fields are the Google API availability helper, the location API wrapper, the
 * permission checker and the Android Application.
 */
public final class SCCheckCurrentLocationState__MemberInjector implements MemberInjector<com.stepstone.base.common.initializer.state.SCCheckCurrentLocationState> {
  @Override
  public void inject(com.stepstone.base.common.initializer.state.SCCheckCurrentLocationState target,
      Scope scope) {
    target.googleApiAvailability = scope.getInstance(com.stepstone.base.util.googleplay.SCGoogleApiAvailability.class);
    target.locationApiWrapper = scope.getInstance(com.stepstone.base.util.SCLocationApiWrapper.class);
    target.permissionChecker = scope.getInstance(com.stepstone.base.core.common.os.permissions.SCPermissionChecker.class);
    // The Application is looked up like any other binding, so the scope must provide
    // android.app.Application.
    target.application = scope.getInstance(android.app.Application.class);
  }
}
