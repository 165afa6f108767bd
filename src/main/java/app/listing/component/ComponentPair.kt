/*
 * Pairs a locale component with a host component, keeping each one's exact generic type so getters
 * return them without casts.
 */
package app.listing.component

import app.host.HostComponent
import app.locale.LocaleProvider

class ComponentPair<LOCALE_COMPONENT : LocaleProvider, HOST_COMPONENT : HostComponent>
    (private val localeComponent: LOCALE_COMPONENT, private val hostComponent: HOST_COMPONENT) {

    fun getHostComponent(): HOST_COMPONENT {
        return hostComponent
    }

    fun getLocaleComponent(): LOCALE_COMPONENT {
        return localeComponent
    }
}
