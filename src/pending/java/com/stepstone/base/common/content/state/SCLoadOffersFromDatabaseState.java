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

import om.v_2;

import repository.AppPreferences;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Reads the listings for the stored server ids of all three sections and delivers them as a loaded
 * result.
 */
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
    public void load(SCOfferListLoaderExecutor context) {
        super.load(context);

        // Injection must come before the query callables read databaseHelper and
        // preferencesRepository.
        ScopeManager.injectActivity(this, CurrentSearch.getActivity());

        OfferListHolder holder = CurrentSearch.getOfferListHolder();


        // Each query is a deferred callable, so nothing hits the database until the zipped single
        // is subscribed.
        final v_2<List<Listing>> main = queryOffers(holder.mainListingServerIdList);
        final v_2<List<Listing>> regionalExtended = queryOffers(holder.regionalExtendedListingServerIdList);
        final v_2<List<Listing>> recommended = queryOffers(holder.recommendedListingServerIdList);

        // The three queries are zipped, so delivery waits for all of them, and section order stays
        // main, regional extended, recommended.
        RxSingleUtils.INSTANCE.zipToTriple(main, regionalExtended, recommended)
                        .e(schedulersTransformer.singleTransformer())
                        .H(new tm.e_2<Triplet<List<Listing>, List<Listing>, List<Listing>>>() {
                            @Override
                            public void accept(Triplet<List<Listing>, List<Listing>, List<Listing>> triplet) {
                                switchTo(new SCDeliverLoadedOffersState(SectionsHolder.of(triplet.first, triplet.second, triplet.third), loader));
                            }
                        });
    }

    /**
     * The phone preference is read when the query runs, not when it is built.
     */
    private v_2<List<Listing>> queryOffers(List<String> listingServerIds) {
        return v_2.u(new Callable<List<Listing>>() {
            @Override
            public List<Listing> call() {
                return databaseHelper.getListingDao().findByServerIds(listingServerIds, preferencesRepository.getPhone());
            }
        });
    }
}
