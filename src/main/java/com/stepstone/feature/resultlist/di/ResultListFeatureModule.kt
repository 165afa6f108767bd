/*
 * Registers Toothpick bindings for the result list feature. Each of the four interfaces is mapped
 * to the concrete class the injector builds when that interface is requested in a scope with this
 * module installed.
 */
package com.stepstone.feature.resultlist.di

import app.joblist.JobSearchRepository
import app.joblist.RecommendedOffersSource
import com.stepstone.feature.resultlist.data.AttractorOffersRemoteRepository
import com.stepstone.feature.resultlist.data.ResultListEventTrackingRepositoryImpl
import com.stepstone.feature.resultlist.data.SearchParamsRepositoryImpl
import com.stepstone.feature.resultlist.data.SearchResultsDataProxyRepository
import listeners.ActionListener
import repository.SearchParamsRepository
import toothpick.config.Module

/**
 * The bindings are made in init, so they exist as soon as the module is constructed, before it is
 * installed.
 */
class ResultListFeatureModule : Module() {

    init {
        bind(JobSearchRepository::class.java)
            .to(SearchResultsDataProxyRepository::class.java)

        bind(RecommendedOffersSource::class.java)
            .to(AttractorOffersRemoteRepository::class.java)

        bind(ActionListener::class.java)
            .to(ResultListEventTrackingRepositoryImpl::class.java)

        bind(SearchParamsRepository::class.java)
            .to(SearchParamsRepositoryImpl::class.java)
    }
}
