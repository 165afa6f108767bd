/* Stand-in for the Tealium Kotlin SDK (com.tealium, not served by any registry): events are accepted and sent nowhere. */
package com.tealium.core.collection

import com.tealium.core.CollectorFactory
import com.tealium.core.Collectors

private class NamedCollectorFactory(val name: String) : CollectorFactory

/**
 * A new unequal factory per read; the SDK returns one object.
 */
val Collectors.App: CollectorFactory get() = NamedCollectorFactory("App")
val Collectors.Connectivity: CollectorFactory get() = NamedCollectorFactory("Connectivity")
val Collectors.Device: CollectorFactory get() = NamedCollectorFactory("Device")
val Collectors.Time: CollectorFactory get() = NamedCollectorFactory("Time")
val Collectors.Tealium: CollectorFactory get() = NamedCollectorFactory("Tealium")
