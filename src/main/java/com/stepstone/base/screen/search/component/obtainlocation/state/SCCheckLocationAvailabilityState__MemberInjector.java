/*
 * Sets the three injected fields of the location availability check state: the location API
 * wrapper, the soft keyboard helper and the event bus provider. Each is looked up by its class in
 * the scope passed in. The matching factory runs this right after it constructs the state.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.util.SCLocationApiWrapper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckLocationAvailabilityState__MemberInjector implements MemberInjector<SCCheckLocationAvailabilityState> {
  @Override
  public void inject(SCCheckLocationAvailabilityState target, Scope scope) {
    target.locationApiWrapper = scope.getInstance(SCLocationApiWrapper.class);
    target.softKeyboardUtil = scope.getInstance(SCSoftKeyboardUtil.class);
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
  }
}
