/*
 * Callbacks that SCConnectionChecker sends to each registered listener when connectivity changes.
 */
package com.stepstone.base.core.common.os

interface ConnectionListener {
    fun onConnectionStateChanged(isConnected: Boolean)
    fun onDisconnected()
    fun onConnected()
}
