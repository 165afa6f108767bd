package com.stepstone.base.util.rx;

import subscribers.RxSubscriber;

/**
 * Subscriber that ignores every event, including errors, so failures passed to it are lost.
 */
public class NoOpSubscriber<T> extends RxSubscriber<T> {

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
