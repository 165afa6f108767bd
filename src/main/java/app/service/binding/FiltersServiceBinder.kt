/*
 * Starts and binds SCFiltersService, then passes its FiltersBinder to a consumer once connected.
 * The binder is also kept in binder for later reads. bind must run before unbind, because unbind
 * relies on the stored connection.
 */
package app.service.binding

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.stepstone.base.service.BinderConsumer
import com.stepstone.base.service.SCFiltersService
import com.stepstone.base.service.SCFiltersService.FiltersBinder
import logging.Logger

class FiltersServiceBinder(private val context: Context) {

    var binder: FiltersBinder? = null
        private set

    private var connection: ServiceConnection? = null

    fun bind(listener: BinderConsumer<FiltersBinder>) {
        connection = BinderConnection(listener)
        // Starting the service before binding keeps it running after unbinding, since
        // BIND_AUTO_CREATE alone ties its life to the connection.
        context.startService(createServiceIntent())
        context.bindService(createServiceIntent(), connection!!, Context.BIND_AUTO_CREATE)
    }

    private fun createServiceIntent(): Intent {
        return Intent(context, SCFiltersService::class.java)
    }

    fun unbind() {
        // Throws NullPointerException if bind was never called, because connection is still null.
        context.unbindService(connection!!)
    }

    private inner class BinderConnection(private val listener: BinderConsumer<FiltersBinder>) : ServiceConnection {

        override fun onServiceConnected(
            name: ComponentName?,
            binder: IBinder?,
        ) {
            // The as? cast leaves null for any other binder type, and that null is still passed to
            // the listener.
            this@FiltersServiceBinder.binder = binder as? FiltersBinder
            listener.onBinderAvailable(this@FiltersServiceBinder.binder)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Only logs; binder keeps its last value.
            Logger.log("onServiceDisconnected")
        }
    }
}
