/*
 * Injectable factory that builds a new FiltersServiceBinder for the given context on each
 * createConnector call.
 */
package com.stepstone.base.service.filters.factory

import android.content.Context
import app.service.binding.FiltersServiceBinder
import javax.inject.Inject

class SCFiltersServiceConnectorFactory @Inject constructor() {

    fun createConnector(context: Context): FiltersServiceBinder {
        return FiltersServiceBinder(context)
    }
}
