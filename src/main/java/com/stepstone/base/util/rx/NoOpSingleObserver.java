/*
 * Lets a Single be subscribed without handling its outcome. Errors go through handleError, a named
 * hook that subclasses can override instead of onError.
 */
package com.stepstone.base.util.rx;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Observer that ignores the result and the error; subclasses override what they need.
 */
public class NoOpSingleObserver<T> extends DisposableSingleObserver<T> {

    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onError(Throwable e) {
        handleError(e);
    }

    /** Called with the error; does nothing unless overridden. */
    public void handleError(Throwable throwable) {
    }
}
