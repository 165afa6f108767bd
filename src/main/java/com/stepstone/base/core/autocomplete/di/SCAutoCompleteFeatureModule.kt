/*
 * Toothpick module that binds the autocomplete feature's interfaces to their concrete
 * implementations. The bindings are registered from init, so they are in place as soon as the
 * module is constructed and can be installed into a scope.
 */
package com.stepstone.base.core.autocomplete.di

import app.autocomplete.AutoCompleteCallbacks
import app.autocomplete.LocationRepository
import app.autocomplete.RecentSearchesSource
import app.autocomplete.SuggestionsRepository
import app.autocomplete.TypeSelectionListener
import com.stepstone.base.core.autocomplete.data.repository.SCAutoCompleteEventTrackingRepositoryImpl
import com.stepstone.base.core.autocomplete.data.repository.SCAutoCompletePageViewTrackingRepositoryImpl
import com.stepstone.base.core.autocomplete.data.repository.SCFetchAutoCompleteDataRepositoryImpl
import com.stepstone.base.core.autocomplete.data.repository.SCLocationRepositoryImpl
import com.stepstone.base.core.autocomplete.data.repository.SCPopularCitiesRepositoryImpl
import toothpick.config.Module

class SCAutoCompleteFeatureModule : Module() {
    init {
        configureBindings()
    }

    /**
     * Changing a target class here changes what every injection point of that interface receives
     * in any scope that installs this module; the location, popular-cities and suggestions
     * repositories used by the use cases all come from these lines.
     */
    private fun configureBindings() {
        bind(SuggestionsRepository::class.java).to(SCFetchAutoCompleteDataRepositoryImpl::class.java)
        bind(RecentSearchesSource::class.java).to(SCPopularCitiesRepositoryImpl::class.java)
        bind(LocationRepository::class.java).to(SCLocationRepositoryImpl::class.java)
        bind(AutoCompleteCallbacks::class.java).to(SCAutoCompleteEventTrackingRepositoryImpl::class.java)
        bind(TypeSelectionListener::class.java).to(SCAutoCompletePageViewTrackingRepositoryImpl::class.java)
    }
}
