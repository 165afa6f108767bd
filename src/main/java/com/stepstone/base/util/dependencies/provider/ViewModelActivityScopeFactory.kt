package com.stepstone.base.util.dependencies.provider

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.scope2.ScopeManager
import app.scope2.ScreenScope
import toothpick.InjectConstructor

/**
 * Provides ViewModels that are having assigned Activity scope.
 */
@ScreenScope
@InjectConstructor
class ViewModelActivityScopeFactory(
    private val activity: Activity,
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Creates instance of ViewModel with Activity scope.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ScopeManager.getActivityInstance(modelClass, activity)
}
