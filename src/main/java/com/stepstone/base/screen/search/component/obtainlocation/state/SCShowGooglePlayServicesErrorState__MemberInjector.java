/*
 * Injects the error state's googleApiAvailability field with the SCGoogleApiAvailability instance
 * from the given scope. This is the same dependency the Play Services check state receives.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state;

import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCShowGooglePlayServicesErrorState__MemberInjector implements MemberInjector<SCShowGooglePlayServicesErrorState> {
  @Override
  public void inject(SCShowGooglePlayServicesErrorState target, Scope scope) {
    target.googleApiAvailability = scope.getInstance(SCGoogleApiAvailability.class);
  }
}
