/*
 * Binds to SCApplyDetailsService and hands its binder to a caller-supplied consumer once the
 * system reports the connection. connect stores a fresh connection object and binds with
 * BIND_AUTO_CREATE, so the service is created if it is not running. disconnect unbinds that stored
 * connection, so connect must be called first.
 */
package com.stepstone.base.service.apply

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.stepstone.base.service.BinderConsumer
import com.stepstone.base.service.SCApplyDetailsService
import logging.Logger

class ApplyDetailsServiceConnector(private val context: Context) {

    /**
     * Assigned only in onServiceConnected; reading it before that callback has run throws, because
     * it is lateinit.
     */
    lateinit var binder: SCApplyDetailsService.ApplyDetailsBinder
    private lateinit var serviceConnection: ServiceConnection
    private val serviceIntent: Intent
            by lazy { Intent(context, SCApplyDetailsService::class.java) }

    fun connect(listener: BinderConsumer<SCApplyDetailsService.ApplyDetailsBinder>) {
        serviceConnection = ApplyServiceConnection(listener)
        context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    fun disconnect() {
        context.unbindService(serviceConnection)
    }

    inner class ApplyServiceConnection(
        private val listener: BinderConsumer<SCApplyDetailsService.ApplyDetailsBinder>) : ServiceConnection {

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // A null binder is ignored, so the consumer is not called and binder stays unset.
            if (service != null) {
                this@ApplyDetailsServiceConnector.binder = service as SCApplyDetailsService.ApplyDetailsBinder
                listener.onBinderAvailable(binder)
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            Logger.v("onServiceDisconnected")
        }
    }
}
