/*
 * Registers the Toothpick bindings this feature needs when the module is constructed: a log-out
 * clean-up, five repository interfaces mapped to their implementations, a Retrofit instance and
 * three API interfaces supplied by provider classes, and ZenteToTracking supplied by
 * SCYearProvider. Bindings made with toClass are satisfied by creating the named class, and those
 * made with toProvider by calling the provider's get(). The API providers take a Retrofit in their
 * constructors, which this same module binds to SCRetrofitProvider, so the API interfaces and
 * Retrofit are tied together here.
 */
package com.stepstone.feature.zenteto.di

import com.stepstone.base.domain.interactor.logout.LogOutCleanUp
import com.stepstone.feature.zenteto.data.answers.repository.SCAnswersRepositoryImpl
import com.stepstone.feature.zenteto.data.common.SCZenteToPageViewTrackingRepositoryImpl
import com.stepstone.feature.zenteto.data.network.interceptor.SCAnswersLanguageProvider
import com.stepstone.feature.zenteto.data.places.repository.SCGooglePlacesRepositoryImpl
import com.stepstone.feature.zenteto.data.prediction.repository.SCPredictionRepositoryImpl
import com.stepstone.feature.zenteto.data.survey.repository.SurveyRepositoryImpl
import com.stepstone.feature.zenteto.di.provider.SCAnswersApiProvider
import com.stepstone.feature.zenteto.di.provider.SCPredictionApiProvider
import com.stepstone.feature.zenteto.di.provider.SCRetrofitProvider
import com.stepstone.feature.zenteto.di.provider.SCSurveyApiProvider
import com.stepstone.feature.zenteto.di.provider.SCYearProvider
import com.stepstone.feature.zenteto.domain.logout.SCZenteToModuleLogOutCleanUpImpl
import data.dictionary.AnswersRepository
import answersapi.SCAnswersApi
import tracking.PageViewTrackingRepository
import app.search2.SearchRepository
import zenteto.ZenteToTracking
import prediction.PredictionRepository
import app.prediction.PredictionApi
import retrofit2.Retrofit
import app.survey.api2.SurveyRepository
import app.survey.api.SurveyApi
import toothpick.config.Module
import toothpick.ktp.binding.bind

class SCZenteToFeatureModule : Module() {
    /**
     * The init block runs the four groups of bindings, so every binding exists as soon as the
     * module object exists.
     */
    init {
        bindLogOutCleanUp()
        bindRepositories()
        bindApiProviders()
        bindYearProvider()
    }

    private fun bindApiProviders() {
        // Binding the class to itself lets NetworkInterceptorProvider receive
        // SCAnswersLanguageProvider through its injected constructor.
        bind<SCAnswersLanguageProvider>().toClass<SCAnswersLanguageProvider>()
        // This Retrofit binding is what SCSurveyApiProvider, SCAnswersApiProvider and
        // SCPredictionApiProvider receive when they are built.
        bind<Retrofit>().toProvider(SCRetrofitProvider::class)
        bind<SurveyApi>().toProvider(SCSurveyApiProvider::class)
        bind<SCAnswersApi>().toProvider(SCAnswersApiProvider::class)
        bind<PredictionApi>().toProvider(SCPredictionApiProvider::class)
    }

    private fun bindRepositories() {
        bind<PageViewTrackingRepository>().toClass<SCZenteToPageViewTrackingRepositoryImpl>()
        // SearchRepository requests are answered by the Google Places implementation.
        bind<SearchRepository>().toClass<SCGooglePlacesRepositoryImpl>()
        bind<SurveyRepository>().toClass<SurveyRepositoryImpl>()
        bind<AnswersRepository>().toClass<SCAnswersRepositoryImpl>()
        bind<PredictionRepository>().toClass<SCPredictionRepositoryImpl>()
    }

    private fun bindLogOutCleanUp() {
        // The binding uses the nested ZenteToModuleLogOutCleanUp type from LogOutCleanUp as its
        // key.
        bind<LogOutCleanUp.ZenteToModuleLogOutCleanUp>().toClass<SCZenteToModuleLogOutCleanUpImpl>()
    }

    private fun bindYearProvider() {
        // ZenteToTracking comes from a provider because its year is read from the clock each
        // time get() runs.
        bind<ZenteToTracking>().toProvider(SCYearProvider::class)
    }
}
