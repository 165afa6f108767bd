/*
 * Initializer step that turns a Location into a country code by looking up its Address on a
 * background task, raced against a 2500 ms timeout on the main looper. A supported country code
 * leads to SCSetSelectedCountryState; a null address, a missing code, an unsupported code, an
 * error or the timeout all fall back to SCGetDefaultCountryState. attach must run first, since it
 * injects dependencies and creates the handler and task that the callbacks use.
 */
package com.stepstone.base.common.initializer.state;

import android.location.Address;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor;
import com.stepstone.base.core.common.data.SCLocationRepository;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.task.background.SCBackgroundTask;
import com.stepstone.base.util.task.background.TaskCallback;

import logging.Logger;

import app.scope2.ScopeManager;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Inject;

public class SCExtractCountryFromLocationState extends SCApplicationInitializerState implements TaskCallback<Address> {

    @Inject SCLocationRepository locationRepository;
    @Inject SCLocaleUtil localeUtil;
    @Inject SCAndroidObjectsFactory androidObjectsFactory;

    private SCBackgroundTask<Address> backgroundTask;
    private Location location;
    private Handler handler;

    /**
     * Runs 2500 ms after attach unless onResult or onError removed it first; it cancels the lookup
     * and takes the default-country path.
     */
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.d("SCExtractCountryFromLocationState, address request canceled");
            backgroundTask.cancel();
            useDefaultCountry();
        }
    };

    public SCExtractCountryFromLocationState(Location location) {
        this.location = location;
    }

    @Override
    public void onError(Throwable e) {
        Logger.error(e);
        handler.removeCallbacks(timeoutRunnable);
        useDefaultCountry();
    }

    @Override
    public void attach(SCApplicationInitializerExecutor executor) {
        super.attach(executor);
        ScopeManager.injectApplication(this);

        handler = androidObjectsFactory.createHandler(Looper.getMainLooper());
        // The timeout is posted before the task starts, so a lookup that never calls back still
        // ends in a transition.
        handler.postDelayed(timeoutRunnable, 2500);
        backgroundTask = new SCBackgroundTask<Address>(this) {
            @Override
            public Address doInBackground() throws IOException {
                return locationRepository.getAddress(location);
            }
        };
        backgroundTask.execute();
    }


    @Override
    public void onResult(Address address) {
        // Removing the pending timeout first keeps it from starting a second transition after this
        // one.
        handler.removeCallbacks(timeoutRunnable);

        if (address == null || address.getCountryCode() == null) {
            useDefaultCountry();
            return;
        }

        // Lower-casing with a fixed locale gives the same result on any device, e.g. "DE" becomes
        // "de" before the availability check.
        String countryCode = address.getCountryCode().toLowerCase(Locale.UK);

        if (localeUtil.isCountryAvailable(countryCode)) {
            stateContext.transitionTo(new SCSetSelectedCountryState(countryCode));
        } else {
            useDefaultCountry();
        }
    }

    public void useDefaultCountry() {
        stateContext.transitionTo(new SCGetDefaultCountryState());
    }

}
