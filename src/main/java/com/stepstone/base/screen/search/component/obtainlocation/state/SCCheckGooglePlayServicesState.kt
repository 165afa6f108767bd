/*
 * Checks whether the injected availability helper reports Google Play services as
 * ConnectionResult.SUCCESS when the state is entered, then moves the component to the
 * location-settings check state if so, or to the error-dialog state otherwise.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state

import com.google.android.gms.common.ConnectionResult
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import javax.inject.Inject
import location.ObtainLocationComponent
import app.scope2.ScopeManager

class SCCheckGooglePlayServicesState : ObtainLocationBaseState() {

    @Inject
    lateinit var googleApiAvailability: SCGoogleApiAvailability

    override fun onEnter(obtainLocationComponent: ObtainLocationComponent) {
        super.onEnter(obtainLocationComponent)
        // Injection must come before the availability read below, because the lateinit field is
        // not set until then.
        ScopeManager.injectApplication(this)
        val isAvailable = googleApiAvailability.playServicesAvailability == ConnectionResult.SUCCESS

        if (isAvailable) {
            (stateContext as ObtainLocationComponent).setState(SCCheckLocationAvailabilityState())
        } else {
            (stateContext as ObtainLocationComponent).setState(SCShowGooglePlayServicesErrorState())
        }
    }
}
