/*
 * Gives the address extraction state two fields from the scope passed in: the location repository
 * it uses to look up the address, and the location-determined analytics event it sends on success.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state;

import com.stepstone.base.core.common.data.SCLocationRepository;
import com.stepstone.base.util.analytics.command.event.SCLocationDeterminedEvent;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCExtractAddressFromLocationState__MemberInjector implements MemberInjector<SCExtractAddressFromLocationState> {
  @Override
  public void inject(SCExtractAddressFromLocationState target, Scope scope) {
    target.locationRepository = scope.getInstance(SCLocationRepository.class);
    target.locationDeterminedEvent = scope.getInstance(SCLocationDeterminedEvent.class);
  }
}
