/*
 * Rebuilds an offer list from local storage instead of the network. It takes the server ids that
 * earlier loads saved in the OfferListHolder and queries the listing DAO once per section (main,
 * regional extended, recommended), passing the current country. It combines the three results into
 * one Triplet and hands them as a SectionsHolder to SCDeliverLoadedOffersState. An error from the
 * combined Single ends the chain with OPERATION_FAILED.
 */
package com.stepstone.base.common.content.state;

import android.annotation.SuppressLint;

import com.stepstone.base.common.content.LoaderCallback;
import com.stepstone.base.common.content.OfferListHolder;
import com.stepstone.base.common.content.SCOfferListLoaderExecutor;
import com.stepstone.base.common.content.SectionsHolder;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.util.rx.RxSingleUtils;
import com.stepstone.base.util.rx.SchedulersTransformer;

import app.scope2.ScopeManager;
import app.triplet.Triplet;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import loadstatus.OfferLoadStatus;
import repository.AppPreferences;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class SCLoadOffersFromDatabaseState extends SCOfferListState {

    @Inject
    AppPreferences preferencesRepository;

    @Inject
    SCDatabaseHelper databaseHelper;

    @Inject
    SchedulersTransformer schedulersTransformer;

    public SCLoadOffersFromDatabaseState(LoaderCallback loader) {
        super(loader);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onEnter(SCOfferListLoaderExecutor context) {
        super.onEnter(context);

        // The @Inject fields stay unset until this call, and queryOffers and the subscription
        // below depend on them.
        ScopeManager.injectActivity(this, stateContext.getActivity());

        OfferListHolder holder = stateContext.getOfferListHolder();


        // Building these Singles runs no query: fromCallable defers each lookup until the combined
        // Single is subscribed below, so the work runs where the composed transformer schedules
        // it.
        final Single<List<Listing>> main = queryOffers(holder.mainListingServerIdList);
        final Single<List<Listing>> regionalExtended = queryOffers(holder.regionalExtendedListingServerIdList);
        final Single<List<Listing>> recommended = queryOffers(holder.recommendedListingServerIdList);

        // Triplet order matches SectionsHolder.of: first is main, second is regional extended,
        // third is recommended. The Disposable from subscribe is not kept, so the queries cannot
        // be stopped from here; cancellation takes effect only when switchTo checks the flag.
        RxSingleUtils.INSTANCE.zipToTriple(main, regionalExtended, recommended)
                        .compose(schedulersTransformer.singleTransformer())
                        .subscribe(new Consumer<Triplet<List<Listing>, List<Listing>, List<Listing>>>() {
                            @Override
                            public void accept(Triplet<List<Listing>, List<Listing>, List<Listing>> triplet) {
                                switchTo(new SCDeliverLoadedOffersState(SectionsHolder.of(triplet.first, triplet.second, triplet.third), loader));
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // A failed query reports OPERATION_FAILED and finishes the chain, as
                                // the other loader states do.
                                loader.onResult(OfferLoadStatus.OPERATION_FAILED, SectionsHolder.empty());
                                switchTo(new SCFinishLoaderState());
                            }
                        });
    }

    /**
     * Looks up the listings with the given server ids, passing the country read from preferences
     * at the moment the callable runs, not when this Single is built.
     */
    private Single<List<Listing>> queryOffers(List<String> listingServerIds) {
        return Single.fromCallable(new Callable<List<Listing>>() {
            @Override
            public List<Listing> call() throws Exception {
                return databaseHelper.getListingDao().findByServerIds(listingServerIds, preferencesRepository.getCountry());
            }
        });
    }
}
