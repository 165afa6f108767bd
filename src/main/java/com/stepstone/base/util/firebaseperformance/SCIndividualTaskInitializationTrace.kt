/*
 * Records one named performance trace per call to traceTask, which starts it and stops it back to
 * back with nothing in between.
 */
package com.stepstone.base.util.firebaseperformance

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper

import od.PerformanceTrace

import toothpick.InjectConstructor

@InjectConstructor
class SCIndividualTaskInitializationTrace(
    firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper
) : PerformanceTrace(firebasePerformanceApiWrapper) {

    fun traceTask(traceName: String) {
        super.start(traceName)
        super.stop()
    }
}
