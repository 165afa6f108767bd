/*
 * Starts and binds SCFavouritesService, then passes its binder to a consumer when the system
 * reports the connection. The connection object is kept so that disconnect can unbind the same
 * instance. disconnect needs a prior connect, because it asserts that connection is non-null.
 */
package com.stepstone.base.service.favourite

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.stepstone.base.service.BinderConsumer
import com.stepstone.base.service.SCFavouritesService
import logging.Logger

class FavouriteConnector(private val context: Context) {

    /**
     * Null until the first onServiceConnected, and only the inner connection writes it.
     */
    var binder: SCFavouritesService.FavouritesBinder? = null
        private set
    private var serviceConnection: ServiceConnection? = null
    /**
     * A new Intent is built on each access, and both calls in connect target the same service
     * class.
     */
    private val serviceIntent: Intent
        get() = Intent(context, SCFavouritesService::class.java)

    fun connect(listener: BinderConsumer<SCFavouritesService.FavouritesBinder>) {
        serviceConnection = FavouritesServiceConnection(listener)
        // started as well as bound so the service outlives the binding
        context.startService(serviceIntent)
        context.bindService(serviceIntent, serviceConnection!!, Context.BIND_AUTO_CREATE)
    }

    fun disconnect() { context.unbindService(serviceConnection!!) }

    private inner class FavouritesServiceConnection (
        private val listener: BinderConsumer<SCFavouritesService.FavouritesBinder> ) : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast assumes the bound service returns a FavouritesBinder from onBind.
            binder = service as SCFavouritesService.FavouritesBinder
            listener.onBinderAvailable(binder)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            Logger.v("onServiceDisconnected")
        }
    }
}
