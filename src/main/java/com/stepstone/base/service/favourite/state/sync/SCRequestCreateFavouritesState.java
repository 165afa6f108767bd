/*
 * Sends all pending favourites to the server in one create request, then moves the sync state
 * machine on. onEnter injects dependencies and runs the blocking request inside an Rx chain. On
 * completion the machine goes to the creation-success state, on a LogoutError to the
 * authentication-failed state, and on any other error to the creation-failed state.
 */
package com.stepstone.base.service.favourite.state.sync;

import android.annotation.SuppressLint;

import app.network.errors.LogoutError;
import app.network.requests.FavouritesCreateRequest;
import app.scope2.ScopeManager;
import com.stepstone.base.db.model.Favourite;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.rx.SchedulersTransformer;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Completable;

import sync.SyncView;

/**
 * Requests bulk creation of the given {@link Favourite} objects.
 *
 * @see app.network.requests.FavouritesCreateRequest
 */
public class SCRequestCreateFavouritesState extends SCFavouritesSyncState {

    @Inject
    SCNetworkRequestManager requestManager;
    @Inject
    SCRequestFactory requestFactory;
    @Inject
    SchedulersTransformer uiSchedulersTransformer;

    private final List<Favourite> favourites;

    public SCRequestCreateFavouritesState(List<Favourite> favourites) {
        this.favourites = favourites;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onEnter(SyncView view) {
        super.onEnter(view);
        // Injection must come before the Rx chain, which reads uiSchedulersTransformer at once and
        // the request fields later.
        ScopeManager.injectApplication(this);

        // fromAction defers the request until subscription, so the blocking call runs inside the
        // stream and any exception it throws reaches handleCreateError.
        Completable.fromAction(this::sendCreateRequest)
                .compose(uiSchedulersTransformer.completableTransformer())
                .subscribe(this::onCreateSuccess, this::handleCreateError);
    }

    /**
     * Executes the create bulk request
     */
    private void sendCreateRequest() {
        // The list is copied into an array of its own size, so every favourite goes out in the
        // same request.
        final FavouritesCreateRequest request = requestFactory.createFavouritesListRequest(
                favourites.toArray(new Favourite[favourites.size()]));
        requestManager.executeSync(request);
    }

    private void onCreateSuccess() {
        stateContext.setState(new SCMarkCreationSuccessfulState(favourites));
    }

    private void handleCreateError(Throwable e) {
        // Both branches replace the current state, and only the failure-marking state receives the
        // favourite list.
        if (e instanceof LogoutError) {
            stateContext.setState(new SCAuthenticationFailedState());
        } else {
            // pass on the favourites whose creation has failed
            stateContext.setState(new SCMarkCreationFailedState(favourites));
        }
    }
}
