/*
 * Checks that the device location settings satisfy a balanced-power location request before any
 * location fix is requested. On entry the state injects its dependencies, hides the soft keyboard,
 * builds a SettingsClient and runs the settings check, and success moves the component to
 * SCObtainLocationState. If the failure can be resolved, the state registers itself on the event
 * bus and launches the system resolution dialog. The dialog's outcome arrives later in onEvent as
 * an ActivityResultEvent. onExit unregisters from the bus, so a state that is replaced while the
 * dialog is open stops receiving results.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state

import app.activity.ActivityResultEvent
import android.app.Activity
import android.content.IntentSender
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.util.SCLocationApiWrapper
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import javax.inject.Inject
import location.ObtainLocationComponent
import app.scope2.ScopeManager
import org.greenrobot.eventbus.Subscribe

class SCCheckLocationAvailabilityState : ObtainLocationBaseState() {

    private lateinit var settingsClient: SettingsClient
    private lateinit var locationRequest: LocationRequest

    @Inject
    lateinit var locationApiWrapper: SCLocationApiWrapper

    @Inject
    lateinit var softKeyboardUtil: SCSoftKeyboardUtil

    @Inject
    lateinit var eventBusProvider: SCEventBusProvider

    override fun onEnter(obtainLocationComponent: ObtainLocationComponent) {
        super.onEnter(obtainLocationComponent)
        // Activity-scoped injection must run before softKeyboardUtil, locationApiWrapper and
        // eventBusProvider are used below.
        ScopeManager.injectActivity(this, stateContext.provideActivity())
        softKeyboardUtil.hideSoftKeyboard(stateContext.provideActivity())

        initSettingsClient()
        checkLocationSettings()
    }

    /**
     * The isRegistered guard is needed because the state registers only on the resolution path, so
     * most exits have nothing to unregister.
     */
    override fun onExit(obtainLocationComponent: ObtainLocationComponent) {
        super.onExit(obtainLocationComponent)
        with(eventBusProvider.provideEventBus()) {
            if (this.isRegistered(this@SCCheckLocationAvailabilityState)) {
                this.unregister(this@SCCheckLocationAvailabilityState)
            }
        }
    }

    @Subscribe
    fun onEvent(event: ActivityResultEvent) {
        // Only results with request code 13 are handled. RESULT_OK means the user accepted the
        // settings change, so the flow restarts from the Play services check, while any other
        // result code returns to IdleLocationState.
        if (event.requestCode == REQUEST_CODE_CHECK_SETTINGS && stateContext != null) {
            if (event.resultCode == Activity.RESULT_OK) {
                (stateContext as ObtainLocationComponent).setState(SCCheckGooglePlayServicesState())
            } else {
                (stateContext as ObtainLocationComponent).setState(IdleLocationState())
            }
        }
    }

    private fun initSettingsClient() {
        settingsClient = locationApiWrapper.getSettingsClient2(stateContext.provideActivity())
    }

    private fun checkLocationSettings() {
        createLocationRequest()

        val request = LocationSettingsRequest.Builder()
        val locationSettingsRequest: LocationSettingsRequest = request.addLocationRequest(locationRequest).build()

        val result = settingsClient.checkLocationSettings(locationSettingsRequest)
        result.addOnSuccessListener(com.google.android.gms.tasks.OnSuccessListener<LocationSettingsResponse> {
            _: LocationSettingsResponse ->  // All location settings are satisfied. The client can initialize
            // location requests here.
            (stateContext as ObtainLocationComponent).setState(SCObtainLocationState())
        })
        // A failure that is not an ApiException, or that carries a status code other than the two
        // handled below, causes no state transition and leaves this state current.
        result.addOnFailureListener { e ->
            if (e is ApiException) {
                when (e.statusCode) {
                    CommonStatusCodes.RESOLUTION_REQUIRED ->                     // Location settings are not satisfied, but this can be fixed
                        // by showing the user a dialog.
                        try {
                            val rae = e as ResolvableApiException
                            // Registration happens just before the dialog is launched, so the
                            // later ActivityResultEvent reaches onEvent. If provideActivity
                            // returns null, nothing is registered or launched and the state stays
                            // put.
                            stateContext.provideActivity()?.let {
                                eventBusProvider.provideEventBus().register(this@SCCheckLocationAvailabilityState)
                                rae.startResolutionForResult(it, REQUEST_CODE_CHECK_SETTINGS)
                            }
                        } catch (sie: IntentSender.SendIntentException) {
                            // Ignore the error.
                            (stateContext as ObtainLocationComponent).setState(IdleLocationState())
                        }

                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        // Location settings are not satisfied. However, we have no way
                        // to fix the settings so we won't show the dialog.
                        (stateContext as ObtainLocationComponent).setState(SCObtainLocationState())
                    }
                }
            }
        }
    }

    /**
     * Asks for balanced-power accuracy with updates every 10 s and never faster than every 5 s.
     * Here the request only describes what the settings check has to satisfy.
     */
    private fun createLocationRequest() {
        val request = LocationRequest.create()
        with(request) {
            setFastestInterval(5000L)
            setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
            setInterval(10000L)
        }
        locationRequest = request
    }

    companion object {
        /**
         * Passed to startResolutionForResult and matched in onEvent, so that this state recognises
         * its own dialog result.
         */
        private const val REQUEST_CODE_CHECK_SETTINGS = 13
    }
}
