/*
 * Creates the PredictionApi Retrofit service from the injected Retrofit, which the feature module
 * binds to SCRetrofitProvider.
 */
package com.stepstone.feature.zenteto.di.provider

import app.prediction.PredictionApi
import javax.inject.Provider
import retrofit2.Retrofit
import toothpick.InjectConstructor

@InjectConstructor
class SCPredictionApiProvider constructor(
    private val retrofit: Retrofit
) : Provider<PredictionApi> {

    override fun get(): PredictionApi = retrofit.create(PredictionApi::class.java)
}
