/*
 * Stores a fetched page locally before it is recorded. After injection each of the three offer
 * sections is mapped from JobListing to Listing, using the preferences country and language, and
 * saved through the listing DAO. The three saved lists are combined into one Triplet, and the
 * chain continues to SCSaveListingIdsState with them as a SectionsHolder. An error in mapping or
 * saving ends the chain with OPERATION_FAILED.
 */
package com.stepstone.base.common.content.state;

import android.annotation.SuppressLint;

import com.stepstone.base.api.JobListing;
import com.stepstone.base.common.content.LoaderCallback;
import com.stepstone.base.common.content.SCOfferListLoaderExecutor;
import com.stepstone.base.common.content.SectionsHolder;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.db.model.factory.SCListingFactory;
import com.stepstone.base.util.rx.RxSingleUtils;
import com.stepstone.base.util.rx.SchedulersTransformer;

import app.scope2.ScopeManager;
import app.triplet.Triplet;

import loadstatus.OfferLoadStatus;
import loadtype.RequestLoadingType;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import repository.AppPreferences;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class SCUpdateOffersInDatabaseState extends SCOfferListState {
    private final List<JobListing> mainOffers;
    private final List<JobListing> regionalExtendedOffers;
    private final List<JobListing> recommendedOffers;
    /**
     * Passed on unchanged to SCSaveListingIdsState, which builds the result state from it.
     */
    private final RequestLoadingType stateFactory;

    @Inject
    AppPreferences preferencesRepository;

    @Inject
    SCListingFactory listingFactory;

    @Inject
    SCDatabaseHelper databaseHelper;

    @Inject
    SchedulersTransformer schedulersTransformer;

    public SCUpdateOffersInDatabaseState(RequestLoadingType stateFactory, List<JobListing> mainOffers, List<JobListing> otherOffers,
                                         List<JobListing> recommendedOffers, LoaderCallback loader) {
        super(loader);
        this.stateFactory = stateFactory;
        this.mainOffers = mainOffers;
        // The otherOffers argument fills the regional extended section, the second slot of the
        // SectionsHolder.
        this.regionalExtendedOffers = otherOffers;
        this.recommendedOffers = recommendedOffers;
    }

    /**
     * Maps one section and then saves it; saveOffers returns the same list it saved, so the Single
     * yields the stored Listings. The mapping runs only when the chain is subscribed and reads
     * preferences at that time.
     */
    private Single<List<Listing>> toListings(List<JobListing> offers) {
        return Single.just(offers).map(
                new Function<List<JobListing>, List<Listing>>() {
                    @Override
                    public List<Listing> apply(List<JobListing> jobListings) {
                        return listingFactory.mapListings(jobListings, preferencesRepository.getCountry(), preferencesRepository.getLanguage());
                    }
                }
        ).flatMap(new Function<List<Listing>, Single<List<Listing>>>() {
            @Override
            public Single<List<Listing>> apply(List<Listing> listings) {
                return saveOffers(listings);
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void onEnter(SCOfferListLoaderExecutor context) {
        super.onEnter(context);

        // The injected helpers are used by toListings and saveOffers, so injection must precede
        // the subscription below.
        ScopeManager.injectActivity(this, stateContext.getActivity());

        final Single<List<Listing>> main = toListings(mainOffers);
        final Single<List<Listing>> regionalExtended = toListings(regionalExtendedOffers);
        final Single<List<Listing>> recommended = toListings(recommendedOffers);


        // Each section has its own map-and-save chain, so one section may already be stored when
        // another fails; the combined result then errors and nothing is passed on. The Disposable
        // is not kept, so only the cancel check in switchTo stops the next step.
        RxSingleUtils.INSTANCE.zipToTriple(main, regionalExtended, recommended)
                .compose(schedulersTransformer.singleTransformer())
                .subscribe(new Consumer<Triplet<List<Listing>, List<Listing>, List<Listing>>>() {
                            @Override
                            public void accept(Triplet<List<Listing>, List<Listing>, List<Listing>> triplet) {
                                switchTo(new SCSaveListingIdsState(stateFactory,
                                        SectionsHolder.of(triplet.first, triplet.second, triplet.third),
                                        loader));
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // A failed mapping or save reports OPERATION_FAILED and finishes the
                                // chain, as the other loader states do.
                                loader.onResult(OfferLoadStatus.OPERATION_FAILED, SectionsHolder.empty());
                                switchTo(new SCFinishLoaderState());
                            }
                        }
                );
    }

    /**
     * Saves the listings and returns the same list; a SQLException thrown here fails the Single,
     * which leads to the error consumer in onEnter.
     */
    private Single<List<Listing>> saveOffers(final List<Listing> listings) {
        return Single.fromCallable(new Callable<List<Listing>>() {
            @Override
            public List<Listing> call() throws SQLException {
                databaseHelper.getListingDao().saveListings(listings);
                return listings;
            }
        });
    }
}
