/*
 * Starts and binds the login service, then hands the binder to a listener once the system reports
 * the connection. connect must run before disconnect, because disconnect unbinds the connection
 * object that connect creates, and that lateinit field is unset until then. loginBinder is
 * likewise only set inside onServiceConnected.
 */
package com.stepstone.base.service.login

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.stepstone.base.service.BinderConsumer
import com.stepstone.base.service.SCLoginService
import logging.Logger

class LoginServiceConnector(private val context: Context) {

    private lateinit var serviceConnection: ServiceConnection
    private val serviceIntent: Intent by lazy { Intent(context, SCLoginService::class.java) }
    lateinit var loginBinder: SCLoginService.LoginBinder2

    fun connect(listener: BinderConsumer<SCLoginService.LoginBinder2>) {
        serviceConnection = LoginServiceConnection(listener)
        // The service is started as well as bound, so under Android's rules it keeps running after
        // the unbind in disconnect until it is stopped.
        context.startService(serviceIntent)
        context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    fun disconnect() {
        context.unbindService(serviceConnection)
    }

    inner class LoginServiceConnection(private val listener: BinderConsumer<SCLoginService.LoginBinder2>) : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            loginBinder = service as SCLoginService.LoginBinder2
            listener.onBinderAvailable(loginBinder)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            Logger.log("onServiceDisconnected")
        }
    }
}
