package com.stepstone.base.core.autocomplete.domain.interactor

import app.autocomplete.LocationRepository
import app.transform.SingleUseCase
import cn.b0_2
import com.stepstone.base.util.rx.SCRxFactory
import om.v_2
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCGetCityNameFromLastKnownLocationUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val locationRepository: LocationRepository
) : SingleUseCase<String, b0_2>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The parameter is ignored. Despite the class name, this asks for fresh location updates
     * rather than reading a cached last location.
     */
    override fun buildUseCaseObservable(params: b0_2?): v_2<String> {
        return locationRepository.getCurrentLocationName()
    }
}
