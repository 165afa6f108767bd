/* Stand-in for the Tealium Kotlin SDK (com.tealium, not served by any registry): events are accepted and sent nowhere. */
package com.tealium.lifecycle

import com.tealium.core.ModuleFactory
import com.tealium.core.Modules

private object LifecycleFactory : ModuleFactory

val Modules.Lifecycle: ModuleFactory get() = LifecycleFactory
