package com.stepstone.base.service.favourite.state.sync;

import android.annotation.SuppressLint;

import app.dto.PagedResponse;
import app.network.errors.LogoutError;
import app.network.requests.FavouritesListRequest;
import app.network.requests2.PagedListingsResponse;
import app.scope2.ScopeManager;
import com.stepstone.base.db.model.factory.SCListingFactory;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.rx.SchedulersTransformer;

import repository.AppPreferences;

import javax.inject.Inject;

import io.reactivex.Single;

import sync.SyncView;

/**
 * Request for fetching the list of favourites
 *
 * @see app.network.requests.FavouritesListRequest
 */
public class SCRequestFetchFavouritesState extends SCFavouritesSyncState {

    /**
     * These fields are null until injectApplication runs in onEnter; the factory path injects them
     * as well.
     */
    @Inject
    SCNetworkRequestManager requestManager;
    @Inject
    SCRequestFactory requestFactory;
    @Inject
    SchedulersTransformer uiSchedulersTransformer;
    @Inject
    SCListingFactory listingFactory;
    @Inject
    AppPreferences preferencesRepository;

    @SuppressLint("CheckResult")
    @Override
    public void onEnter(SyncView view) {
        super.onEnter(view);
        // Injection must precede building the chain below, which uses uiSchedulersTransformer.
        ScopeManager.injectApplication(this);

        // The subscription result is discarded, hence the CheckResult suppression.
        Single.fromCallable(this::sendFetchRequest)
                .compose(uiSchedulersTransformer.singleTransformer())
                .subscribe(this::onFetchSuccess, this::handleFetchError);
    }

    /**
     * Executes the fetch request
     *
     * @return the response received from the API
     */
    private PagedListingsResponse sendFetchRequest() {
        final FavouritesListRequest request = requestFactory.createNoArgRequest();
        return requestManager.executeSync(request);
    }

    /**
     * The response body is cast to a raw PagedResponse, so a body of any other type throws
     * ClassCastException inside the success handler rather than reaching handleFetchError.
     */
    @SuppressWarnings("unchecked")
    private void onFetchSuccess(PagedListingsResponse pagedListingsResponse) {
        // The stored country and language are read at this moment and passed to every mapped
        // listing.
        stateContext.setState(new SCMergeFavouritesState(listingFactory.mapListings(
                ((PagedResponse) pagedListingsResponse.getData()).getItems(), preferencesRepository.getCountry(), preferencesRepository.getLanguage())));
    }

    private void handleFetchError(Throwable e) {
        // Only a LogoutError stops the sync; every other failure skips the merge and still moves
        // on to the delete check.
        if (e instanceof LogoutError) {
            stateContext.setState(new SCAuthenticationFailedState());
        } else {
            // on any other error continue with the check for favourites to delete
            stateContext.setState(new SCCheckForFavouritesToDeleteState());
        }
    }
}
