package com.stepstone.base.util.dependencies.provider

import android.app.Activity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.scope2.ScopeManager
import app.scope2.ScreenScope
import toothpick.InjectConstructor

/**
 * Routes saved-state ViewModel creation through ScopeManager, so instances come from the
 * activity's scope under a name.
 */
@ScreenScope
@InjectConstructor
class KeyedViewModelFactory(
    private val activity: Activity,
    owner: SavedStateRegistryOwner,
) : AbstractSavedStateViewModelFactory(owner, activity.intent?.extras) {
    /**
     * @param key: String arguments for simple identification of the injected instance
     * Can be anything so feel free to put there anything useful
     * Id of notification, title of activity etc. etc.
     *
     * Check ScopeManager for more information
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T = ScopeManager.getNamedActivityInstance(modelClass, key, activity)
}
