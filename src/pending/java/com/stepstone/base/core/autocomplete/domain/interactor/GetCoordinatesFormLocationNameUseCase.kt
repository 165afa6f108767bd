package com.stepstone.base.core.autocomplete.domain.interactor

import app.autocomplete.LocationRepository
import app.transform.SingleUseCase
import com.google.android.gms.maps.model.LatLng
import com.stepstone.base.util.rx.SCRxFactory
import om.v_2
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class GetCoordinatesFormLocationNameUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val locationRepository: LocationRepository
) : SingleUseCase<LatLng, String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * A null name fails the Single with IllegalArgumentException instead of reaching the geocoder.
     */
    override fun buildUseCaseObservable(params: String?): v_2<LatLng> =
            if (params != null) locationRepository.geocodeLocation(params) else v_2.m(IllegalArgumentException("location name must be provided"))
}
