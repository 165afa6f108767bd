/*
 * Assigns the location API wrapper, resolved by class from the given scope, to the obtain-location
 * state's single injected field.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state;

import com.stepstone.base.util.SCLocationApiWrapper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCObtainLocationState__MemberInjector implements MemberInjector<SCObtainLocationState> {
  @Override
  public void inject(SCObtainLocationState target, Scope scope) {
    target.locationApiWrapper = scope.getInstance(SCLocationApiWrapper.class);
  }
}
