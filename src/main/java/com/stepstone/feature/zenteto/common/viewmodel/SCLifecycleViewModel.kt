/*
 * A ViewModel that observes a lifecycle and runs loadInitialData once for its lifetime; subclasses
 * override loadInitialData, and onStop is an empty hook.
 */
package com.stepstone.feature.zenteto.common.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

open class SCLifecycleViewModel : ViewModel(), LifecycleObserver {

    private var needsInitialLoad = true

    // Only the first ON_CREATE triggers loadInitialData.
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
        if (needsInitialLoad) {
            loadInitialData()
            // The flag is cleared only after loading returns, so a throwing load is retried on the
            // next ON_CREATE.
            needsInitialLoad = false
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {
    }

    open fun loadInitialData() {
    }
}
