/*
 * Lets a Maybe be subscribed without handling any outcome. A value, a completion or an error is
 * dropped, and nothing is rethrown.
 */
package com.stepstone.base.util.rx;

import io.reactivex.observers.DisposableMaybeObserver;

/**
 * Observer that ignores the value, completion and the error; subclasses override what they need.
 */
public class NoOpMaybeObserver<T> extends DisposableMaybeObserver<T> {

    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
