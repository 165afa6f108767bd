/* Stand-in for the Tealium Kotlin SDK (com.tealium, not served by any registry): events are accepted and sent nowhere. */
package com.tealium.core

import android.app.Application

enum class Environment(val environment: String) {
    DEV("dev"), QA("qa"), PROD("prod")
}

interface CollectorFactory
interface ModuleFactory
interface DispatcherFactory

object Collectors
object Modules
object Dispatchers

class TealiumConfig(
    val application: Application,
    val accountName: String,
    val profileName: String,
    val environment: Environment
) {
    val collectors: MutableSet<CollectorFactory> = mutableSetOf()
    val modules: MutableSet<ModuleFactory> = mutableSetOf()
    val dispatchers: MutableSet<DispatcherFactory> = mutableSetOf()
    val options: MutableMap<String, Any> = mutableMapOf()
}
