package com.stepstone.base.util.dependencies.provider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.scope2.ScopeManager
import toothpick.InjectConstructor

/**
 * Provides ViewModels that are having assigned application scope.
 */
@InjectConstructor
class ViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    /**
     * Creates instance of ViewModel with Application scope.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ScopeManager.getApplicationInstance(modelClass)
}
