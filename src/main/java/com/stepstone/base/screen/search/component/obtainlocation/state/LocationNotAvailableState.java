/*
 * On entry, logs that no location was available and posts the matching error message through the
 * state context. It then drops straight back to the idle state and does no further work.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state;

import app.resources10.StringResources;

import com.stepstone.base.util.message.SCMessage;

import location.ObtainLocationComponent;

import logging.Logger;

public class LocationNotAvailableState extends ObtainLocationBaseState {

    @Override
    public void onEnter(ObtainLocationComponent component) {
        super.onEnter(component);

        Logger.error("No location available");
        stateContext.onMessage(new SCMessage(StringResources.error_location_not_available));
        stateContext.setState(new IdleLocationState());
    }
}
