/*
 * Sets the push registration repository and the API availability helper on an
 * SCRegisterDeviceIfNeededState, resolving each by type from the given scope and casting the
 * result.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRegisterDeviceIfNeededState__MemberInjector implements MemberInjector<SCRegisterDeviceIfNeededState> {
  @Override
  public void inject(SCRegisterDeviceIfNeededState target, Scope scope) {
    target.pnsRegistrationRepository = (com.stepstone.base.util.fcm.SCPnsRegistrationRepository) scope.getInstance(com.stepstone.base.util.fcm.SCPnsRegistrationRepository.class);
    target.googleApiAvailability = (com.stepstone.base.util.googleplay.SCGoogleApiAvailability) scope.getInstance(com.stepstone.base.util.googleplay.SCGoogleApiAvailability.class);
  }
}
