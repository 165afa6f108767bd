package usecase

import io.reactivex.observers.DisposableCompletableObserver

/**
 * Observer handed to a completable use case: the subclass answers onComplete and onError.
 */
abstract class CompletableCallback : DisposableCompletableObserver()
