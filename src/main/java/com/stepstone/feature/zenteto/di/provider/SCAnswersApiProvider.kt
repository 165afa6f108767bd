/*
 * Creates the SCAnswersApi Retrofit service from the injected Retrofit, which the feature module
 * binds to SCRetrofitProvider.
 */
package com.stepstone.feature.zenteto.di.provider

import javax.inject.Provider
import retrofit2.Retrofit
import toothpick.InjectConstructor
import answersapi.SCAnswersApi

@InjectConstructor
class SCAnswersApiProvider constructor(
    private val retrofit: Retrofit
) : Provider<SCAnswersApi> {

    override fun get(): SCAnswersApi = retrofit.create(SCAnswersApi::class.java)
}
