/*
 * Ends an app-initialization performance trace. stop opens a trace named initialization_total,
 * tags it with whether this is the first launch, and then lets the parent class stop it.
 */
package com.stepstone.base.util.firebaseperformance

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper

import repository.AppPreferences

import od.PerformanceTrace

import toothpick.InjectConstructor

@InjectConstructor
class SCApplicationInitializationTrace(
    private val preferencesRepository: AppPreferences,
    firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper
) : PerformanceTrace(firebasePerformanceApiWrapper) {

    override fun stop() {
        start("initialization_total")
        putAttribute("is_first_start" to preferencesRepository.isFirstLaunch().toString())
        super.stop()
    }
}
