package com.stepstone.base.core.tracking.wrapper

import android.app.Application
import com.adobe.marketing.mobile.MobileServices
import com.tealium.core.Collectors
import com.tealium.core.Dispatchers
import com.tealium.core.Environment
import com.tealium.core.Tealium
import com.tealium.core.TealiumConfig
import em.d_2
import em.i_2
import em.k_2
import fm.g_2
import javax.inject.Singleton
import resources.R
import toothpick.InjectConstructor

/**
 * One instance per injector scope; initialize() must run before any other method, since tealium is
 * lateinit and throws until assigned.
 */
@InjectConstructor
@Singleton
class SCTealiumApiWrapper(
    private val application: Application,
) {
    lateinit var tealium: Tealium

    fun initialize() {
        val account = application.getString(R.string.sc_settings_tracker_tealium_account)
        val profile = application.getString(R.string.sc_settings_tracker_tealium_profile)
        // Always PROD here, whatever the build type.
        val environment = getEnvironment()
        val config = TealiumConfig(application, account, profile, environment).apply {
            c().addAll(
                setOf(
                    i_2.a(Collectors),
                    k_2.a(Collectors),
                    em.b_2.a(Collectors),
                    em.f_2.a(Collectors),
                    d_2.a(Collectors),
                )
            )

            j().addAll(
                setOf(jm.a_2.z)
            )
            f().addAll(
                setOf(
                    mm.b_2.a(Dispatchers),
                    com.tealium.remotecommanddispatcher.c_2.a(Dispatchers),
                )
            )
        }

        // Runs after the config is fully built and before Tealium.create, so it sees the final
        // collector and dispatcher sets.
        mm.c_2.c(config, false)

        // The block runs against the created instance, so it is the place to register things that
        // need it.
        tealium = Tealium.create("main", config) {
            com.tealium.remotecommanddispatcher.c_2.b(this)?.F(lm.c_2(application))
        }
    }

    fun processInstallReferrer(installReferrer: String) {
        gq.a_2.a.a("Processing install referrer: $installReferrer")
        MobileServices.a(installReferrer)
    }

    fun trackEvent(eventName: String, data: Map<String, String>) {
        gq.a_2.a.a("Tracking Tealium event: %s, data: %s", eventName, data)
        // Throws if initialize() has not run yet.
        tealium.s(
            im.c_2(
                eventName,
                data,
            )
        )
    }

    private fun getEnvironment(): Environment {
        return Environment.PROD
    }

    fun flush() {
        tealium.r()
    }

    fun trackPresetEvent() {
        tealium.q("FXYiCQoh")
    }

    fun grantConsent() {
        tealium.n().N(g_2.CONSENTED)
    }

    /**
     * Operates on whatever tealium.m() returns, so initialize() must run first.
     */
    fun setPrivacyPolicy(policy: fm.f_2) {
        fm.i_2.e(tealium.m(), policy)
    }

    companion object
}
