/*
 * Wraps the static LocationServices factories, returning the fused location client and the
 * settings client for a given context. The class is open and getFusedLocationClient can be
 * overridden to supply another client.
 */
package com.stepstone.base.util

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import javax.inject.Singleton

@Singleton
open class SCLocationApiWrapper {

    open fun getFusedLocationClient(context: Context): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(context)
    }

    fun getSettingsClient2(
        context: Context
    ): SettingsClient = LocationServices.getSettingsClient(context)
}
