/*
 * Wraps a subclass's doInBackground in an RxJava Maybe, applies the injected transformer and
 * reports the outcome to a TaskCallback. The constructor injects fields and builds the single
 * observer that execute subscribes. Results, empty completions and errors all pass through
 * notifySuccess or notifyError, which drop the report once cancel has disposed that observer.
 */
package com.stepstone.base.util.task.background;

import com.stepstone.base.util.rx.SchedulersTransformer;

import app.scope2.ScopeManager;

import timber.log.Timber;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.sql.SQLException;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import io.reactivex.Maybe;
import io.reactivex.observers.DisposableMaybeObserver;

/**
 * Background task may be executed in order to retrieve some data from db/api etc. After doInBackground
 * is executed callback is called with result from doInBackground method
 *
 */
public abstract class SCBackgroundTask<RESULT> {

    @Inject
    SchedulersTransformer uiSchedulersTransformer;

    private final TaskCallback<RESULT> callback;
    private DisposableMaybeObserver<RESULT> subscriber;

    public SCBackgroundTask(TaskCallback<RESULT> callback) {
        // Injection runs in the constructor, so the injected fields are set before execute or
        // doInBackground use them.
        ScopeManager.injectApplication(this);

        this.callback = callback;
        subscriber = new DisposableMaybeObserver<RESULT>() {
            @Override
            public void onComplete() {
                notifySuccess(null);
                dispose();
            }

            @Override
            public void onError(Throwable throwable) {
                notifyError(throwable);
            }

            @Override
            public void onSuccess(RESULT result) {
                notifySuccess(result);
            }
        };
    }

    /**
     * Disposing cuts the subscription and makes both notify methods skip the callback.
     */
    public void cancel() {
        if (subscriber != null && !subscriber.isDisposed()) {
            subscriber.dispose();
        }
    }

    /**
     * fromCallable defers doInBackground until subscription; the transformer decides where the
     * work and the callbacks run.
     */
    public void execute() {
        Maybe.fromCallable(new Callable<RESULT>() {
            @Override
            public RESULT call() throws IOException, NoSuchAlgorithmException,
                    InvalidKeySpecException, SQLException {
                return doInBackground();
            }
        }).compose(uiSchedulersTransformer.<RESULT>maybeTransformer()).subscribe(subscriber);
    }


    /**
     * Results after disposal are ignored; with a null callback the result is discarded.
     */
    protected void notifySuccess(RESULT result) {
        if (isDisposed()) {
            return;
        }

        if (callback != null) {
            callback.onResult(result);
        }
    }

    /**
     * The error is passed to Timber.e even when the task is disposed or has no callback, before the
     * disposed check.
     */
    public void notifyError(Throwable throwable) {
        Timber.e(throwable);

        if (isDisposed()) {
            return;
        }

        if (callback != null) {
            callback.onError(throwable);
        }
    }

    private boolean isDisposed() {
        return subscriber == null || subscriber.isDisposed();
    }

    /**
     * A null return reaches the callback as null, and any thrown exception goes to notifyError.
     */
    public abstract RESULT doInBackground() throws IOException, NoSuchAlgorithmException,
            InvalidKeySpecException, SQLException;

}
