package usecase

import app.transform.SingleUseCase
import com.stepstone.base.domain.interactor.CheckIfGooglePlayServicesIsAvailableUseCase

/**
 * Runs a use case that takes no parameters; errors go to onError when one is given.
 */
fun <T> SingleUseCase<T, Unit>.execute(onSuccess: (T) -> Unit, onError: ((Throwable) -> Unit)? = null) =
    executeWithActions(null, onSuccess, onError)

/**
 * onSuccess when Google Play services are available; onGoogleApiError when they are not or the
 * check fails.
 */
fun CheckIfGooglePlayServicesIsAvailableUseCase.executeWithActions(onSuccess: () -> Unit, onGoogleApiError: () -> Unit) =
    executeWithActions(
        null,
        { available -> if (available) onSuccess() else onGoogleApiError() },
        { onGoogleApiError() }
    )
