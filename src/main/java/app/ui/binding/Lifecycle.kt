/*
 * Registers a LifecycleObserver on the receiver's lifecycle in one extension call.
 */
package app.ui.binding

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

fun LifecycleOwner.observeLifecycle(observer: LifecycleObserver) =
    lifecycle.addObserver(observer)
