/*
 * Initialization state that picks the source of the country. When Google Play Services report
 * SUCCESS and fine location permission is granted, it asks the fused location client for the last
 * known location and hands a non-null result to SCExtractCountryFromLocationState. Every other
 * outcome transitions to SCGetDefaultCountryState. The transition happens either inside attach or
 * later, from the location task listeners.
 */
package com.stepstone.base.common.initializer.state

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.location.Location

import app.scope2.ScopeManager

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.location.FusedLocationProviderClient
import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import com.stepstone.base.core.common.os.permissions.SCPermissionChecker
import com.stepstone.base.util.SCLocationApiWrapper
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability

import javax.inject.Inject

class SCCheckCurrentLocationState : SCApplicationInitializerState() {

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var permissionChecker: SCPermissionChecker

    @Inject
    lateinit var googleApiAvailability: SCGoogleApiAvailability

    @Inject
    lateinit var locationApiWrapper: SCLocationApiWrapper

    /**
     * Set only after Play Services are confirmed available; otherwise it stays null.
     */
    private var locationClient: FusedLocationProviderClient? = null

    override fun attach(stateContext: SCApplicationInitializerExecutor) {
        super.attach(stateContext)
        ScopeManager.injectApplication(this)

        // Any result other than ConnectionResult.SUCCESS, such as a missing or outdated Play
        // Services install, goes straight to the default country.
        if (googleApiAvailability.playServicesAvailability == ConnectionResult.SUCCESS) {
            createLocationClient()
            requestLocation()
        } else {
            moveToDefaultCountry()
        }
    }

    private fun createLocationClient() {
        locationClient = locationApiWrapper.getFusedLocationClient(application)
    }

    /**
     * The lint check is silenced because the permission is checked inside this method before the
     * location call.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        if (permissionChecker.hasPermission(application, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // A failed lookup or a null location leads to the default country.
            locationClient?.lastLocation
                    ?.addOnSuccessListener { location: Location? ->
                        if (location != null) {
                            stateContext.transitionTo(SCExtractCountryFromLocationState(location))
                        } else {
                            moveToDefaultCountry()
                        }
                    }
                    ?.addOnFailureListener {
                        moveToDefaultCountry()
                    }
        } else {
            moveToDefaultCountry()
        }
    }

    private fun moveToDefaultCountry() {
        stateContext.transitionTo(SCGetDefaultCountryState())
    }
}
