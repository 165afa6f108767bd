/*
 * Creates the SurveyApi Retrofit service from the injected Retrofit, which the feature module
 * binds to SCRetrofitProvider.
 */
package com.stepstone.feature.zenteto.di.provider

import app.survey.api.SurveyApi
import javax.inject.Provider
import retrofit2.Retrofit
import toothpick.InjectConstructor

@InjectConstructor
class SCSurveyApiProvider constructor(
    private val retrofit: Retrofit
): Provider<SurveyApi> {

    override fun get(): SurveyApi = retrofit.create(SurveyApi::class.java)
}
