/*
 * Supplies a HostComponent whose host is re-read from the sc_pns_host string resource on each
 * access, not cached.
 */
package com.stepstone.base.network.request.component.host

import android.app.Application
import app.host.HostComponent
import resources.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCPnsHostRequestComponent @Inject constructor(
    private val application: Application
) : HostComponent {

    override val host: String
        get() = application.getString(R.string.sc_pns_host)
}
