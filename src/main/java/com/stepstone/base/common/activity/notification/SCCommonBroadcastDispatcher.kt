/*
 * Registers local broadcast receivers for a fixed set of actions on the activity's
 * LocalBroadcastManager. The receiver map and the manager are both created lazily on first use, so
 * the receivers built by SCDispatcherFactory exist once per dispatcher, and the same instances are
 * later passed to unregister. Callers register one, some or all actions, then call
 * unregisterReceivers, typically in matching lifecycle callbacks of the activity.
 */
package com.stepstone.base.common.activity.notification

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.IntentFilter
import app.scope2.ScreenScope
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@ScreenScope
@InjectConstructor
class SCCommonBroadcastDispatcher(
        private val activity: Activity,
        private val androidObjectsFactory: SCAndroidObjectsFactory,
        dispatcherFactory: SCDispatcherFactory
) {
    /**
     * Kotlin's default lazy is synchronized, so the factory methods run at most once per
     * dispatcher.
     */
    private val receiversProvider: Lazy<Map<String, BroadcastReceiver>> = lazy(ReceiversProvider(dispatcherFactory))
    private val dispatcherProvider: Lazy<LocalBroadcastManager> = lazy { androidObjectsFactory.getLocalBroadcastManager(activity) }

    private val receivers: Map<String, BroadcastReceiver> get() = receiversProvider.value
    private val registrar: LocalBroadcastManager get() = dispatcherProvider.value

    fun registerReceiver(intentAction: String) {
        val intentFilter = createIntentFilter(intentAction)
        val receiver = getReceiver(intentAction)
        registrar.registerReceiver(receiver, intentFilter)
    }

    /**
     * Entries in exclude are action names to skip; for example excluding the registration action
     * registers only the alert receiver.
     */
    fun registerReceivers(exclude: List<String> = emptyList()) {
        val receivers = receivers.filter { receiver -> !exclude.contains(receiver.key) }
        // Each action is registered separately, with its own single-action IntentFilter.
        receivers.keys.forEach(::registerReceiver)
    }

    fun registerAll() = registerReceivers()

    fun unregisterReceivers() {
        // Unregisters every receiver in the map, whether or not it was registered or was excluded
        // earlier.
        receivers.values.forEach(registrar::unregisterReceiver)
    }

    /**
     * Any action missing from the map throws IllegalStateException through error().
     */
    private fun getReceiver(intentAction: String) = receivers[intentAction] ?: error("Receiver not registered in the receivers map")

    private fun createIntentFilter(intentAction: String): IntentFilter {
        val intentFilter = androidObjectsFactory.createIntentFilter()
        intentFilter.addAction(intentAction)
        return intentFilter
    }

    private class ReceiversProvider(private val dispatcherFactory: SCDispatcherFactory) : () -> Map<String, BroadcastReceiver> {
        /**
         * Only these two actions can be registered; each maps to a receiver created once on the
         * first read of the map.
         */
        override fun invoke(): Map<String, BroadcastReceiver> = mapOf(
                "com.stepstone.base.ALERT_CREATED" to dispatcherFactory.createAlertReceiver(),
                "com.stepstone.base.REGISTRATION_EVENT" to dispatcherFactory.createRegistrationReceiver()
        )
    }
}
