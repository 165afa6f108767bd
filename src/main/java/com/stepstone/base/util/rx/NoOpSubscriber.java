/*
 * Observer whose callbacks all do nothing. Because onError is overridden, any error delivered to
 * it is dropped instead of reaching RxJava's global error handler.
 */
package com.stepstone.base.util.rx;

import io.reactivex.observers.DisposableObserver;

public class NoOpSubscriber<T> extends DisposableObserver<T> {

    @Override
    public void onError(Throwable throwable) {
        // do nothing
    }

    @Override
    public void onNext(T t) {
        // do nothing
    }

    @Override
    public void onComplete() {
        // do nothing
    }
}
