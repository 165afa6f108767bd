/* Stand-in for the Tealium Kotlin SDK (com.tealium, not served by any registry): events are accepted and sent nowhere. */
package com.tealium.remotecommands

/**
 * No abstract onInvoke here, unlike the SDK's RemoteCommand.
 */
abstract class RemoteCommand(val commandName: String, val description: String?)
