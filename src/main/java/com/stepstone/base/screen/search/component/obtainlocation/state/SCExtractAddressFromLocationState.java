/*
 * Turns a device location into a locality name for the search form. On entry it injects its
 * dependencies from the activity scope and resolves the address on a background task. The task
 * reports back through onResult or onError, which this state implements as the task's callback. A
 * non-empty locality is tracked, written to the context and followed by idle. A missing address,
 * an empty locality or a thrown error leads to AddressNotAvailableState.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state;

import android.location.Address;
import android.location.Location;
import android.text.TextUtils;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.core.common.data.SCLocationRepository;
import com.stepstone.base.util.analytics.command.event.SCLocationDeterminedEvent;
import com.stepstone.base.util.task.background.SCBackgroundTask;
import com.stepstone.base.util.task.background.TaskCallback;

import location.ObtainLocationComponent;

import logging.Logger;

import app.scope2.ScopeManager;

import java.io.IOException;

import javax.inject.Inject;

public class SCExtractAddressFromLocationState extends ObtainLocationBaseState implements TaskCallback<Address> {

    @Inject
    SCLocationRepository locationRepository;
    @Inject
    SCLocationDeterminedEvent locationDeterminedEvent;

    private Location location;

    public SCExtractAddressFromLocationState(Location location) {
        this.location = location;
    }

    @Override
    public void onError(Throwable th) {
        Logger.logThrowable(th);
        stateContext.setState(new AddressNotAvailableState());
    }

    @Override
    public void onEnter(ObtainLocationComponent component) {
        super.onEnter(component);

        SCActivity activity = stateContext.getActivity();
        // If the activity is gone, nothing is injected or started, and the state stays current
        // without moving on.
        if (!ScopeManager.isActivityAlive(activity)) {
            return;
        }

        ScopeManager.injectActivity(this, activity);

        // Resolve the address off the main thread
        new SCBackgroundTask<Address>(this) {
            @Override
            public Address doInBackground() throws IOException {
                return locationRepository.getAddress(location);
            }
        }.execute();
    }

    @Override
    public void onResult(Address address) {
        // Both a null address and a null or empty locality fall to the error branch.
        if (address != null && !TextUtils.isEmpty(address.getLocality())) {
            stateContext.getActivity().getTrackerManager().sendCommand(locationDeterminedEvent);
            stateContext.setLocation(address.getLocality());
            stateContext.setState(new IdleLocationState());
        } else {
            stateContext.setState(new AddressNotAvailableState());
        }
    }
}
