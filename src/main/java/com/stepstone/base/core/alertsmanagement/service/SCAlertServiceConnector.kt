/*
 * Starts SCAlertService and binds to it from a given Context, handing the resulting AlertBinder to
 * a caller-supplied consumer. bind stores the ServiceConnection so that unbind can release it
 * later, and the binder field keeps the last binder received. The service is both started and
 * bound, so it can outlive the binding.
 */
package com.stepstone.base.core.alertsmanagement.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.stepstone.base.core.alertsmanagement.service.SCAlertService.AlertBinder
import com.stepstone.base.service.BinderConsumer
import logging.Logger

class SCAlertServiceConnector(private val context: Context) {
    private var connection: ServiceConnection? = null
    var binder: AlertBinder? = null
        private set

    private fun startAndBind(listener: BinderConsumer<AlertBinder>): ServiceConnection {
        val serviceConnection = ServiceConnectionListener(listener)
        val intent = Intent(context, SCAlertService::class.java)
        // Starting the service explicitly makes it run independently of the binding, and
        // BIND_AUTO_CREATE creates it on bind if it is not already running.
        context.startService(intent)
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        return serviceConnection
    }

    fun unbind() {
        // If bind was never called, connection is null and nothing is unbound.
        connection?.let { context.unbindService(it) }
    }

    fun bind(listener: BinderConsumer<AlertBinder>) {
        connection = startAndBind(listener)
    }

    private inner class ServiceConnectionListener(private val listener: BinderConsumer<AlertBinder>) :
        ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The safe cast yields null when the IBinder is not an AlertBinder, and that null is
            // passed on to the listener.
            binder = service as? AlertBinder
            listener.onBinderAvailable(binder)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // On disconnect the connector only logs.
            Logger.log("onServiceDisconnected")

        }
    }
}
