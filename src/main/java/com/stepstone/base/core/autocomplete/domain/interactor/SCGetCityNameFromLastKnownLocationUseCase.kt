/*
 * Emits the current locality name from LocationRepository.getCurrentLocationName, with scheduling
 * handled by the SingleUseCase base and its injected executors. The Unit parameter is ignored, so
 * null is accepted and no error path exists here.
 */
package com.stepstone.base.core.autocomplete.domain.interactor

import app.autocomplete.LocationRepository
import app.transform.SingleUseCase
import kotlin.Unit
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCGetCityNameFromLastKnownLocationUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val locationRepository: LocationRepository
) : SingleUseCase<String, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: Unit?): Single<String> {
        return locationRepository.getCurrentLocationName()
    }
}
