/*
 * Supplies the default request host as a HostComponent, read from a string resource each time host
 * is accessed.
 */
package com.stepstone.base.network.request.component.host

import android.app.Application
import app.host.HostComponent
import resources.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCDefaultHostRequestComponent @Inject constructor(
    private val application: Application
) : HostComponent {

    override val host: String
        get() = application.getString(R.string.sc_default_host)
}
