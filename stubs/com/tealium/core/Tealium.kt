/* Stand-in for the Tealium Kotlin SDK (com.tealium, not served by any registry): events are accepted and sent nowhere. */
package com.tealium.core

import com.tealium.core.consent.ConsentManager
import com.tealium.dispatcher.Dispatch

class Tealium private constructor(val key: String, val config: TealiumConfig) {

    val consentManager = ConsentManager()

    fun track(dispatch: Dispatch) {}

    fun sendQueuedDispatches() {}

    companion object {
        private val instances = mutableMapOf<String, Tealium>()

        fun create(name: String, config: TealiumConfig, onReady: (Tealium.() -> Unit)? = null): Tealium =
            Tealium(name, config).also {
                instances[name] = it
                onReady?.invoke(it)
            }

        operator fun get(name: String): Tealium? = instances[name]
    }
}
