/*
 * Watches network connectivity through a broadcast receiver that stays registered on the
 * application while listeners are attached. addListener registers the receiver when the set
 * reaches one listener, and removeListener unregisters it after the last one. onReceive compares
 * the active network with the last one seen, drops repeats, then notifies listeners. The first
 * forwarded event goes through onConnectionStateChanged, and later ones through onConnected or
 * onDisconnected. Listener changes and notifications are synchronized on the instance.
 */
package com.stepstone.base.core.common.os

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCConnectionChecker(
    private val application: Application,
    private val androidObjectsFactory: SCAndroidObjectsFactory
) : BroadcastReceiver() {
    /**
     * Null before any event and after a disconnect, so a null network arriving first counts as a
     * repeat and is ignored.
     */
    var lastNetworkInfo: NetworkInfo? = null
    var firstEventPending: Boolean = true
    private var registered = false

    /**
     * The system service is looked up on first use.
     */
    private val connectivityManagerLazy = lazy {
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private val listeners = linkedSetOf<ConnectionListener>()

    /**
     * Two nulls count as the same network. Otherwise type, subtype, state and detailed state must
     * all match, so a move from CONNECTING to CONNECTED on one network counts as a change.
     */
    private fun isSameNetwork(oldNetwork: NetworkInfo?, newNetwork: NetworkInfo?): Boolean {
        if (oldNetwork == null) {
            return newNetwork == null
        }
        if (newNetwork == null) {
            return false
        }
        return oldNetwork.type == newNetwork.type &&
                oldNetwork.subtype == newNetwork.subtype &&
                oldNetwork.state == newNetwork.state &&
                oldNetwork.detailedState == newNetwork.detailedState
    }

    @Synchronized
    private fun notifyDisconnected() = listeners.forEach(ConnectionListener::onDisconnected)

    @Synchronized
    private fun notifyConnected() = listeners.forEach(ConnectionListener::onConnected)

    @Synchronized
    private fun notifyConnectionChanged(isConnected: Boolean) =
        listeners.forEach { it.onConnectionStateChanged(isConnected) }

    /**
     * Asks the system on each call and does not use lastNetworkInfo.
     */
    fun isConnected() = connectivityManager.activeNetworkInfo?.isConnected == true

    @Synchronized
    fun addListener(connectionListener: ConnectionListener) {
        listeners.add(connectionListener)

        if (listeners.size == 1) {
            val filter = androidObjectsFactory.createActionFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            application.registerReceiver(this, filter)
            registered = true
        }
    }

    @Synchronized
    fun removeListener(connectionListener: ConnectionListener) {
        listeners.remove(connectionListener)

        if (listeners.isEmpty() && registered) {
            application.unregisterReceiver(this)
            registered = false
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val networkInfo = connectivityManager.activeNetworkInfo
        if (isSameNetwork(lastNetworkInfo, networkInfo)) {
            return
        }
        lastNetworkInfo = networkInfo

        when {
            networkInfo == null -> notifyDisconnected()

            // Failover broadcasts notify nobody, but lastNetworkInfo is already updated, so that
            // same network is later treated as a repeat.
            intent.getBooleanExtra(ConnectivityManager.EXTRA_IS_FAILOVER, false) -> return

            else -> {
                // True when EXTRA_NO_CONNECTIVITY is absent or false, and passed on as the
                // connected flag.
                val noConnectivity = !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)

                if (firstEventPending) {
                    notifyConnectionChanged(noConnectivity)
                } else {
                    if (noConnectivity) notifyConnected() else notifyDisconnected()
                }

                // Cleared after the first forwarded event, so only that event uses
                // onConnectionStateChanged. A null network or a failover does not clear it.
                firstEventPending = false
            }
        }
    }

    private val connectivityManager
        get() = connectivityManagerLazy.value
}
