package rx

import io.reactivex.observers.DisposableObserver

/**
 * Observer handed to an observable use case: the subclass answers onNext, onError and onComplete.
 */
abstract class RxSubscriber<T> : DisposableObserver<T>()
