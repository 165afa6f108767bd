/*
 * On entry, logs that no address could be found and posts the matching error message through the
 * state context. It then hands control straight back to the idle state, so it never stays current.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state;

import app.resources10.StringResources;

import com.stepstone.base.util.message.SCMessage;

import location.ObtainLocationComponent;

import logging.Logger;

public class AddressNotAvailableState extends ObtainLocationBaseState {

    @Override
    public void onEnter(ObtainLocationComponent component) {
        super.onEnter(component);

        Logger.error("Address not available");
        stateContext.onMessage(new SCMessage(StringResources.error_address_not_available));
        stateContext.setState(new IdleLocationState());
    }
}
