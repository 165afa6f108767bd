/*
 * Checks whether Google Play services are usable on the device. It emits true only when the
 * availability code equals ConnectionResult.SUCCESS, and any other code gives false.
 */
package com.stepstone.base.domain.interactor

import app.transform.SingleUseCase

import com.google.android.gms.common.ConnectionResult
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import com.stepstone.base.util.rx.SCRxFactory

import io.reactivex.Single

import executor.PostExecutionThread
import executor.ThreadExecutor

import toothpick.InjectConstructor

@InjectConstructor
class CheckIfGooglePlayServicesIsAvailableUseCase(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread,
                                                  rxFactory: SCRxFactory, private val googleApiAvailability: SCGoogleApiAvailability) :
        SingleUseCase<Boolean, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * fromCallable delays the check until subscription, so availability is read again on each
     * subscribe rather than once when the Single is built.
     */
    override fun buildUseCaseSingle(params: Unit?) = Single.fromCallable { isPlayServicesAvailable() }

    private fun isPlayServicesAvailable(): Boolean {
        return googleApiAvailability.playServicesAvailability == ConnectionResult.SUCCESS
    }
}
