/*
 * Plays a rotation animation and subscribes to fused location updates, then leaves for the next
 * state on the first callback that settles the outcome. A result with at least one location moves
 * to SCExtractAddressFromLocationState with the first location. An empty result, or an
 * availability report of false, moves to LocationNotAvailableState. onExit removes the same
 * callback instance that was registered, so updates stop once the component switches state.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state

import android.annotation.SuppressLint
import android.view.animation.AnimationUtils
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.stepstone.base.util.SCLocationApiWrapper
import com.google.android.gms.location.LocationCallback
import javax.inject.Inject
import location.ObtainLocationComponent
import app.resources10.AnimationResources as AnimIds
import app.scope2.ScopeManager

class SCObtainLocationState : ObtainLocationBaseState() {

    private lateinit var fusedLocationProviderClient: com.google.android.gms.location.FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    private lateinit var locationRequest: LocationRequest

    @Inject
    lateinit var locationApiWrapper: SCLocationApiWrapper

    override fun onEnter(obtainLocationComponent: ObtainLocationComponent) {
        super.onEnter(obtainLocationComponent)
        val activity = stateContext.provideActivity()
        // Activity-scoped injection must happen before initFusedLocationClient uses
        // locationApiWrapper.
        ScopeManager.injectActivity(this, activity)

        val showRotationAnimation = AnimationUtils.loadAnimation(activity, AnimIds.st_anim_location)
        stateContext.startAnimation(showRotationAnimation)

        // This order matters: the lateinit client and callback fields must both be set before
        // requestLocationUpdates reads them.
        initFusedLocationClient()
        initLocationCallback()
        requestLocationUpdates()
    }

    /**
     * removeLocationUpdates reads the lateinit client and callback assigned in onEnter, so onExit
     * depends on onEnter having finished.
     */
    override fun onExit(obtainLocationComponent: ObtainLocationComponent) {
        super.onExit(obtainLocationComponent)
        removeLocationUpdates()
    }

    private fun initFusedLocationClient() {
        fusedLocationProviderClient = locationApiWrapper.getFusedLocationClient(stateContext.provideActivity())
    }

    private fun initLocationCallback() {
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                locationResult.locations.firstOrNull()?.let { location ->
                    (stateContext as ObtainLocationComponent).setState(SCExtractAddressFromLocationState(location))
                } ?: ((stateContext as ObtainLocationComponent).setState(LocationNotAvailableState()))
            }

            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                super.onLocationAvailability(locationAvailability)
                if (!locationAvailability.isLocationAvailable) {
                    (stateContext as ObtainLocationComponent).setState(LocationNotAvailableState())
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        createLocationRequest()
        // A null looper delivers callbacks on the calling thread's looper. The lint permission
        // check is suppressed, so the location permission has to be held before this state is
        // entered.
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, null)
    }

    private fun removeLocationUpdates() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    private fun createLocationRequest() {
        // Uses the same parameters as the settings check: balanced power, a 10 s interval and a 5
        // s fastest interval.
        val request = LocationRequest.create()

        with(request) {
            setFastestInterval(5000L)
            setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
            setInterval(10000L)
        }
        locationRequest = request
    }
}
