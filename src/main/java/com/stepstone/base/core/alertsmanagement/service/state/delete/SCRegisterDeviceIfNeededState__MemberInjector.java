/*
 * Fills the push registration repository and API availability fields of
 * SCRegisterDeviceIfNeededState, each with a scope.getInstance lookup by declared type.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Convert2Diamond")
public final class SCRegisterDeviceIfNeededState__MemberInjector implements MemberInjector<SCRegisterDeviceIfNeededState> {
  /**
   * The fields are assigned directly, so they must stay non-private and in this package.
   */
  @Override public void inject(SCRegisterDeviceIfNeededState target, Scope scope) {
    target.pnsRegistrationRepository = scope.getInstance(SCPnsRegistrationRepository.class);
    target.googleApiAvailability = scope.getInstance(SCGoogleApiAvailability.class);
  }
}
