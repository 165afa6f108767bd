/*
 * Fills the Play Services check state's googleApiAvailability field with the
 * SCGoogleApiAvailability instance the given scope resolves. The matching factory runs this right
 * after construction.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state;

import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckGooglePlayServicesState__MemberInjector implements MemberInjector<SCCheckGooglePlayServicesState> {
  @Override
  public void inject(SCCheckGooglePlayServicesState target, Scope scope) {
    target.googleApiAvailability = scope.getInstance(SCGoogleApiAvailability.class);
  }
}
