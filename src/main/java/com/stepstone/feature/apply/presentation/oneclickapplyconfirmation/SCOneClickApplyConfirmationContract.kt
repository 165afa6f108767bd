/*
 * The presenter receives its view through attach and releases it with detach. showConfirmation
 * takes the tracking code, the listing server id and the user id.
 */
package com.stepstone.feature.apply.presentation.oneclickapplyconfirmation

/**
 * The one-click apply confirmation screen: the presenter marks the listing as applied and gives the
 * view the success message.
 */
interface SCOneClickApplyConfirmationContract {

    interface View {
        fun showMessage(message: String)
    }

    interface Presenter {
        fun attach(view: View)

        fun detach()

        fun showConfirmation(trackingCode: String, listingServerId: String, userId: String)
    }
}
