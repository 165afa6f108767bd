/* Stand-in for the Tealium Kotlin SDK (com.tealium, not served by any registry): events are accepted and sent nowhere. */
package com.tealium.remotecommanddispatcher

import com.tealium.core.DispatcherFactory
import com.tealium.core.Dispatchers
import com.tealium.core.Tealium
import com.tealium.remotecommands.RemoteCommand

private object RemoteCommandsFactory : DispatcherFactory

val Dispatchers.RemoteCommands: DispatcherFactory get() = RemoteCommandsFactory

class RemoteCommandDispatcher {
    fun add(remoteCommand: RemoteCommand, filename: String? = null, remoteUrl: String? = null) {}
}

private val dispatchers = mutableMapOf<String, RemoteCommandDispatcher>()

/**
 * Non-null even without the RemoteCommands dispatcher configured; the SDK then gives null.
 */
val Tealium.remoteCommands: RemoteCommandDispatcher?
    get() = dispatchers.getOrPut(key) { RemoteCommandDispatcher() }
