/*
 * Lets a Completable be subscribed without handling its outcome. An error is swallowed and never
 * rethrown.
 */
package com.stepstone.base.util.rx;

import io.reactivex.observers.DisposableCompletableObserver;

/**
 * Observer that ignores completion and the error; subclasses override what they need.
 */
public class NoOpCompletableObserver extends DisposableCompletableObserver {

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
