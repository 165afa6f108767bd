/*
 * InterceptorRegistry that NetworkInterceptorRegistryHolder registers at construction; its
 * addInterceptors appends nothing, so the list it receives is returned untouched.
 */
package com.stepstone.networking.interceptors

import android.app.Application
import com.stepstone.networking.prefs.DebugNetworkPreferences
import net.melbetec.InterceptorRegistry
import okhttp3.Interceptor
import toothpick.InjectConstructor

@InjectConstructor
class DebugNetworkInterceptorRegistry(
    private val application: Application,
    private val debugNetworkPreferences: DebugNetworkPreferences
) : InterceptorRegistry {
    override fun addInterceptors(list: MutableList<Interceptor>) { }

    companion object {
        /**
         * Lives in the companion object, so a single value is shared by every instance of this
         * class.
         */
        private var enabled: Boolean = true
    }
}
