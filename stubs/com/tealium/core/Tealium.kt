/* Stand-in for the Tealium Kotlin SDK (com.tealium, not served by any registry): events are accepted and sent nowhere. */
package com.tealium.core

import com.tealium.core.consent.ConsentManager
import com.tealium.dispatcher.Dispatch

class Tealium private constructor(val key: String, val config: TealiumConfig) {

    val consentManager = ConsentManager()

    fun track(dispatch: Dispatch) {}

    fun sendQueuedDispatches() {}

    companion object {
        /**
         * onReady runs before create returns, unlike the real SDK.
         */
        fun create(name: String, config: TealiumConfig, onReady: (Tealium.() -> Unit)? = null): Tealium =
            Tealium(name, config).also { onReady?.invoke(it) }
    }
}
