/*
 * Sends the server delete for the favourite and routes on the outcome. Success leads to local
 * removal, a LogoutError to the authentication-failed state, and any other error to marking the
 * deletion failed. The blocking request is wrapped in a Completable whose threading comes from the
 * injected schedulers transformer.
 */
package com.stepstone.base.service.favourite.state.remove;

import android.annotation.SuppressLint;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.rx.SchedulersTransformer;

import javax.inject.Inject;

import app.network.errors.LogoutError;
import app.network.requests.RemoveFavoriteRequest;
import app.scope2.ScopeManager;
import io.reactivex.Completable;
import statemachine.FavouriteRemoveView;

public class SCRequestDeleteFavouriteState extends FavouriteRemoveBaseState {

    @Inject
    SCNetworkRequestManager requestManager;
    @Inject
    SCRequestFactory requestFactory;
    @Inject
    SchedulersTransformer uiSchedulersTransformer;

    /**
     * executeSync blocks, so a failure surfaces as a thrown exception, which
     * Completable.fromAction turns into an onError signal.
     */
    private void sendDeleteRequest() {
        RemoveFavoriteRequest removeFavoriteRequest = requestFactory.createFavouriteRequest(stateContext.getListing().getServerId());
        requestManager.executeSync(removeFavoriteRequest);
    }

    private void handleDeleteError(Throwable e) {
        // Only LogoutError is treated as an authentication problem. Every other throwable,
        // including network errors, records DELETION_FAILED.
        if (e instanceof LogoutError) {
            stateContext.changeState(new SCAuthenticationFailedState());
        } else {
            stateContext.changeState(new SCMarkDeletionFailedInDatabaseState());
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onEnter(FavouriteRemoveView view) {
        super.onEnter(view);
        // The three request and scheduling fields are used in the chain below, so injection must
        // come first.
        ScopeManager.injectApplication(this);

        // The Disposable returned by subscribe is discarded, which the CheckResult suppression
        // permits. Both callbacks run on whatever scheduler the transformer sets for observing.
        Completable.fromAction(this::sendDeleteRequest)
                .compose(uiSchedulersTransformer.completableTransformer())
                .subscribe(this::navigateToRemoveInDatabase, this::handleDeleteError);
    }

    private void navigateToRemoveInDatabase() {
        stateContext.changeState(new SCRemoveFavouriteInDatabaseState());
    }
}
