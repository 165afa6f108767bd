/*
 * Checks the fine-location permission and moves on to the Play Services check when it is held;
 * otherwise it requests the permission. While waiting, the state is registered on the event bus
 * and receives the answer as a PermissionResultRequest event. onExit unregisters it, so results
 * that arrive after the state is left are not handled here. A grant advances the flow, while a
 * denial or an empty result returns to idle.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.content.pm.PackageManager;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.core.common.os.permissions.SCPermissionChecker;
import com.stepstone.base.util.SCRequestPermissionUtil;

import org.greenrobot.eventbus.Subscribe;

import location.ObtainLocationComponent;

import logging.Logger;

import app.activity.PermissionResultRequest;

import app.resources10.StringResources;

import app.scope2.ScopeManager;

import repository.AppPreferences;

import javax.inject.Inject;

public class SCCheckLocationPermissionState extends ObtainLocationBaseState {

    /**
     * Tags this request among permission results; onEvent ignores results that carry any other
     * code.
     */
    private static final int REQUEST_CODE_LOCATION_PERMISSION = 1;

    @Inject
    SCEventBusProvider eventBusProvider;
    @Inject
    SCRequestPermissionUtil permissionUtil;
    @Inject
    SCPermissionChecker permissionChecker;
    @Inject
    AppPreferences preferencesRepository;

    @Override
    public void onEnter(ObtainLocationComponent component) {
        super.onEnter(component);

        SCActivity activity = stateContext.getActivity();
        // Called before any of the @Inject fields below is read.
        ScopeManager.injectActivity(this, activity);

        if (!permissionChecker.hasPermission(activity, ACCESS_FINE_LOCATION)) {
            // Wait for the permission result event before moving on
            eventBusProvider.provideEventBus().register(this);
            permissionUtil.requestPermission(ACCESS_FINE_LOCATION, REQUEST_CODE_LOCATION_PERMISSION);
            preferencesRepository.setLocationPermissionAsked(true);
        } else {
            stateContext.setState(new SCCheckGooglePlayServicesState());
        }
    }

    @Override
    public void onExit(ObtainLocationComponent component) {
        super.onExit(component);

        eventBusProvider.provideEventBus().unregister(this);
    }

    @Subscribe
    public void onEvent(PermissionResultRequest result) {
        SCActivity activity = stateContext.getActivity();

        // The bus can carry results from other requests or activities; only this request code,
        // from the activity that owns the context, counts.
        if (result.getRequestCode() != REQUEST_CODE_LOCATION_PERMISSION || !result.isSameActivity(activity)) {
            return;
        }

        // An interrupted or cancelled request delivers no grant results; nothing is recorded then.
        if (result.getGrantResults().length == 0) {
            stateContext.setState(new IdleLocationState());
            return;
        }

        // Only the first result is read, matching the single permission requested.
        if (result.getGrantResults()[0] == PackageManager.PERMISSION_GRANTED) {
            stateContext.setState(new SCCheckGooglePlayServicesState());
            stateContext.updateLocationPermission(true);
        } else {
            Logger.debug("Permission to access location was denied!");
            // After a denial, a false rationale flag means the system will not show the dialog
            // again, so only then is the context told false.
            if (!permissionChecker.shouldShowRationaleForActivity(activity, ACCESS_FINE_LOCATION)) {
                stateContext.updateLocationPermission(false);
            }
            permissionUtil.showSettingsSnackbar(StringResources.generic_grant_permission_location_message);
            stateContext.setState(new IdleLocationState());
        }
    }
}
