/*
 * Base of the offer-list loader states: each state holds the LoaderCallback it reports to and
 * moves the executor on with switchTo. Cancellation is a flag plus a listener; once they are set,
 * the next switchTo drops its transition and fires the listener instead.
 */
package com.stepstone.base.common.content.state;

import com.stepstone.base.common.content.CancelListener;
import com.stepstone.base.common.content.LoaderCallback;
import com.stepstone.base.common.content.SCOfferListLoaderExecutor;

import app.mvp.ErrorHandlingPresenter;

public abstract class SCOfferListState extends ErrorHandlingPresenter<SCOfferListLoaderExecutor> {

    protected LoaderCallback loader;
    private boolean cancelled;
    private CancelListener cancelCallback;

    protected SCOfferListState(LoaderCallback loader) {
        this.loader = loader;
    }

    public synchronized void cancel(CancelListener callback) {
        // The flag is never cleared, so after cancel every later switchTo on this state skips its
        // transition.
        cancelled = true;
        cancelCallback = callback;
    }

    public void finishCancellation() {
        timber.log.Timber
                .tag("OfferListLoader")
                .d("onTaskFinishedAfterCancellation called in state: %s with callback: %s", SCOfferListState.this, cancelCallback);

        final CancelListener callback = cancelCallback;
        if (callback != null) {
            callback.onCancel();
            // Clearing the listener means it fires at most once, even if finishCancellation runs
            // again.
            cancelCallback = null;
        }
    }

    // Moves on to the next state, or completes a pending cancellation instead.
    protected synchronized void switchTo(SCOfferListState state) {
        if (!isCancelled()) {
            stateContext.setState(state);
        } else {
            finishCancellation();
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
