/*
 * Checks Google Play services on this device and surfaces problems. Each read of
 * playServicesAvailability asks the library again, so showErrorDialogIfNeeded may query it up to
 * three times.
 */
package com.stepstone.base.util.googleplay

import android.app.Activity
import android.app.Application

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCGoogleApiAvailability @Inject constructor(private val application: Application) {

    private val googleApiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()

    fun showErrorDialogIfNeeded(activity: Activity) {
        if (playServicesAvailability != ConnectionResult.SUCCESS) {
            // Only errors the user can fix get a dialog. getErrorDialog can return null, and show
            // is then skipped.
            if (googleApiAvailability.isUserResolvableError(playServicesAvailability)) {
                googleApiAvailability.getErrorDialog(activity, playServicesAvailability, REQUEST_CODE)?.show()
            }
        }
    }

    val playServicesAvailability: Int get() = googleApiAvailability.isGooglePlayServicesAvailable(application)

    fun showErrorNotification(code: Int) = googleApiAvailability.showErrorNotification(application, code)

    companion object {
        // Request code that the resolution result carries back to the activity's onActivityResult.
        private const val REQUEST_CODE = 0x02
    }

}
