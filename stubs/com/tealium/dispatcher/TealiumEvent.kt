/* Stand-in for the Tealium Kotlin SDK (com.tealium, not served by any registry): events are accepted and sent nowhere. */
package com.tealium.dispatcher

interface Dispatch

class TealiumEvent(val eventName: String, val data: Map<String, Any>? = null) : Dispatch
