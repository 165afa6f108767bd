/*
 * Sets the registration repository and API availability fields of SCRegisterDeviceIfNeededState,
 * each by type lookup in the scope with a cast.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRegisterDeviceIfNeededState__MemberInjector implements MemberInjector<SCRegisterDeviceIfNeededState> {
  @Override
  public void inject(SCRegisterDeviceIfNeededState target, Scope scope) {
    // The fields are package-private, so this class in the same package can assign them directly.
    target.pnsRegistrationRepository = (com.stepstone.base.util.fcm.SCPnsRegistrationRepository)scope.getInstance(com.stepstone.base.util.fcm.SCPnsRegistrationRepository.class);
    target.googleApiAvailability = (com.stepstone.base.util.googleplay.SCGoogleApiAvailability)scope.getInstance(com.stepstone.base.util.googleplay.SCGoogleApiAvailability.class);
  }
}
