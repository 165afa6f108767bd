/*
 * Fills the two injected fields of SCRegisterDeviceIfNeededState from the given scope: the push
 * registration repository used in onEnter, and the API availability helper used in onRetry.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRegisterDeviceIfNeededState__MemberInjector
  implements MemberInjector<SCRegisterDeviceIfNeededState>
{

  @Override public void inject(SCRegisterDeviceIfNeededState target, Scope scope) {
    target.pnsRegistrationRepository = scope.getInstance(SCPnsRegistrationRepository.class);
    target.googleApiAvailability = scope.getInstance(SCGoogleApiAvailability.class);
  }
}
