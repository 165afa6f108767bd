/*
 * Connects login and logout to the filters service. Each call creates its own service connector
 * and binds it, and work happens only once the binder is handed over. On login, a listener
 * subscribes to the event bus, triggers a refresh and then unbinds. The login result reaches the
 * caller later, through whichever filters event, loaded or error, is posted next.
 */
package com.stepstone.base.data.repository

import android.app.Application
import app.service.binding.FiltersServiceBinder
import app.events.FiltersErrorEvent
import app.events.FiltersLoadedEvent
import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.base.service.BinderConsumer
import com.stepstone.base.service.SCFiltersService
import com.stepstone.base.service.filters.factory.SCFiltersServiceConnectorFactory
import repository.LoginCallbacks
import toothpick.InjectConstructor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@InjectConstructor
internal class SCFiltersRepositoryImpl(
    private val application: Application,
    private val filtersServiceConnectorFactory: SCFiltersServiceConnectorFactory,
    private val eventBusProvider: SCEventBusProvider
) : LoginCallbacks {

    override fun login(filtersLoadedCallback: LoginCallbacks.ResultCallback) {
        // A new connector is created per login, so the listener can unbind exactly the connection
        // it was given.
        val serviceConnector = filtersServiceConnectorFactory.createConnector(application)
        val eventBus = eventBusProvider.provideEventBus()
        serviceConnector.bind(FiltersLoadListener(serviceConnector, filtersLoadedCallback, eventBus))
    }

    override fun logout() {
        // Logout only triggers a refresh and unbinds again; nothing subscribes to the event bus,
        // so the outcome of that refresh is not reported.
        val serviceConnector = filtersServiceConnectorFactory.createConnector(application)
        serviceConnector.bind(object : BinderConsumer<SCFiltersService.FiltersBinder> {
            override fun onBinderAvailable(binder: SCFiltersService.FiltersBinder?) {
                binder?.refresh()
                serviceConnector.unbind()
            }
        })
    }

    /**
     * Turns the next filters event posted on the bus into a single true or false result for the
     * login callback.
     */
    class FiltersLoadListener(
        private val serviceConnector: FiltersServiceBinder,
        private val callback: LoginCallbacks.ResultCallback,
        private val eventBus: EventBus
    ) : BinderConsumer<SCFiltersService.FiltersBinder> {
        /**
         * Registering before requesting the filters ensures the result events are not missed.
         * The connector is unbound even when the binder is null.
         */
        override fun onBinderAvailable(binder: SCFiltersService.FiltersBinder?) {
            eventBus.register(this)
            binder?.refresh()
            serviceConnector.unbind()
        }

        @Subscribe
        fun handleFiltersLoadErrorEvent(event: FiltersErrorEvent) {
            // Unregistering before invoking the callback keeps later filter events from reaching
            // this listener and calling the callback again.
            eventBus.unregister(this)
            callback.onResult(false)
        }

        @Subscribe
        fun handleFiltersLoadedEvent(event: FiltersLoadedEvent) {
            // A successful load reports true, while the error handler above reports false.
            eventBus.unregister(this)
            callback.onResult(true)
        }
    }
}
