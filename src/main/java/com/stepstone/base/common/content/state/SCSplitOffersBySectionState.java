/*
 * Sorts the offers given to the constructor into three lists by each offer's section string, then
 * moves the state machine on to SCUpdateOffersInDatabaseState with those lists and the loading
 * type. Only the exact strings "main", "regionalExtended" and "recommended" are accepted. Any
 * other value stops the split with an exception before any switch happens.
 */
package com.stepstone.base.common.content.state;

import com.stepstone.base.api.JobListing;
import com.stepstone.base.common.content.LoaderCallback;
import com.stepstone.base.common.content.SCOfferListLoaderExecutor;

import java.util.ArrayList;
import java.util.List;

import app.util.CollectionUtils;

import loadtype.RequestLoadingType;

public class SCSplitOffersBySectionState extends SCOfferListState {

    private RequestLoadingType requestLoadingType;
    private List<JobListing> offers;

    public SCSplitOffersBySectionState(RequestLoadingType requestLoadingType, List<JobListing> offers, LoaderCallback callback) {
        super(callback);
        this.requestLoadingType = requestLoadingType;
        this.offers = offers;
    }

    @Override
    public void onEnter(SCOfferListLoaderExecutor loader) {
        super.onEnter(loader);

        List<JobListing> mainOffers = new ArrayList<>();
        List<JobListing> regionalExtendedOffers = new ArrayList<>();
        List<JobListing> recommendedOffers = new ArrayList<>();

        // A null or empty offer list still advances the machine with three empty lists, so the
        // database step runs even when there is nothing to store.
        if (CollectionUtils.isEmpty(offers)) {
            updateOffers(mainOffers, regionalExtendedOffers, recommendedOffers);
            return;
        }

        for (JobListing offer : offers) {
            String section = offer.getSection();

            // A null section makes this String switch throw NullPointerException. Each list keeps
            // the input order; for example, sections main, recommended, main give two main offers
            // in their original order and one recommended offer.
            switch (section) {
                case "main":
                    mainOffers.add(offer);
                    break;
                case "regionalExtended":
                    regionalExtendedOffers.add(offer);
                    break;
                case "recommended":
                    recommendedOffers.add(offer);
                    break;
                default:
                    throw new IllegalStateException("Unsupported section type: " + section);
            }
        }

        updateOffers(mainOffers, regionalExtendedOffers, recommendedOffers);
    }

    /**
     * Every split that completes ends here, handing the three lists, the loading type and the
     * loader field to the next state.
     */
    private void updateOffers(List<JobListing> mainOffers, List<JobListing> regionalExtendedOffers, List<JobListing> recommendedOffers) {
        switchTo(new SCUpdateOffersInDatabaseState(
                requestLoadingType, mainOffers, regionalExtendedOffers, recommendedOffers, loader));
    }
}
