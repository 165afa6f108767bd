/*
 * Declares the callbacks a Smart Lock credential flow reports to its screen: login retrieved,
 * unavailable, resolution needed, loading and saved.
 */
package com.stepstone.base.core.assistedlogin.presentation.smartlock

import com.google.android.gms.common.api.ResolvableApiException

interface SCSmartLockDelegate {

    interface SmartLockListener {
        fun onCredentialRetrieved(login: String)
        fun onCredentialUnavailable()
        fun onResolutionRequired(exception: ResolvableApiException)
        fun showLoading()
        fun onCredentialSaved()
    }

}
