package usecase

import io.reactivex.observers.DisposableSingleObserver

/**
 * Observer handed to a single use case: the subclass answers onSuccess and onError.
 */
abstract class SingleCallback<T> : DisposableSingleObserver<T>()
