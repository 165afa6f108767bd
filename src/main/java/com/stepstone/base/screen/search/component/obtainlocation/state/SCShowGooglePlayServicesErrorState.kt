/*
 * Shows the Play services error dialog if the availability helper decides one is needed, then
 * returns the component to IdleLocationState at once, without waiting for the dialog to close.
 */
package com.stepstone.base.screen.search.component.obtainlocation.state

import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import javax.inject.Inject
import location.ObtainLocationComponent
import app.scope2.ScopeManager

class SCShowGooglePlayServicesErrorState : ObtainLocationBaseState() {

    @Inject
    lateinit var googleApiAvailability: SCGoogleApiAvailability

    override fun onEnter(obtainLocationComponent: ObtainLocationComponent) {
        super.onEnter(obtainLocationComponent)
        // Injection must precede the use of the helper.
        ScopeManager.injectApplication(this)
        googleApiAvailability.showErrorDialogIfNeeded(stateContext.provideActivity())
        (stateContext as ObtainLocationComponent).setState(IdleLocationState())
    }
}
