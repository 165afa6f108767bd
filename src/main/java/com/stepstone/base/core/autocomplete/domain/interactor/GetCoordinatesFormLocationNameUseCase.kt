/*
 * Resolves a place name into coordinates by delegating to LocationRepository.geocodeLocation, with
 * scheduling left to the SingleUseCase base and its injected executors.
 */
package com.stepstone.base.core.autocomplete.domain.interactor

import app.autocomplete.LocationRepository
import app.transform.SingleUseCase
import com.google.android.gms.maps.model.LatLng
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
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
     * A null name produces an errored Single without touching the repository; any non-null string,
     * empty included, is passed on unchanged.
     */
    override fun buildUseCaseSingle(params: String?): Single<LatLng> =
            if (params != null) locationRepository.geocodeLocation(params) else Single.error(IllegalArgumentException("location name must be provided"))
}
