/*
 * Fills the push registration repository and the availability helper of
 * SCRegisterDeviceIfNeededState from the scope; onEnter uses the repository and onRetry uses the
 * helper.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRegisterDeviceIfNeededState__MemberInjector implements MemberInjector<SCRegisterDeviceIfNeededState> {
  @Override
  public void inject(SCRegisterDeviceIfNeededState target, Scope scope) {
    target.pnsRegistrationRepository = scope.getInstance(com.stepstone.base.util.fcm.SCPnsRegistrationRepository.class);
    target.googleApiAvailability = scope.getInstance(com.stepstone.base.util.googleplay.SCGoogleApiAvailability.class);
  }
}
