/*
 * Records which listings a page produced. For each section of the SectionsHolder it maps the
 * listings to server ids and appends them to the matching id list in the shared OfferListHolder.
 * It then continues with the result state that stateFactory builds for the same sections. These
 * lists are the ones SCLoadOffersFromDatabaseState later reads to query the database.
 */
package com.stepstone.base.common.content.state;

import com.stepstone.base.common.content.LoaderCallback;
import com.stepstone.base.common.content.OfferListHolder;
import com.stepstone.base.common.content.SCOfferListLoaderExecutor;
import com.stepstone.base.common.content.SectionsHolder;
import com.stepstone.base.db.model.Listing;

import app.util.CollectionUtils;
import app.util.Extractor;

import loadtype.RequestLoadingType;

import java.util.ArrayList;
import java.util.List;

public class SCSaveListingIdsState extends SCOfferListState {
    private final SectionsHolder result;
    /**
     * Turns each Listing into its server id string for CollectionUtils.map.
     */
    private final Extractor<Listing,String> serverIdExtractor = new Listing.ListingServerIdExtractor();
    private final RequestLoadingType stateFactory;

    public SCSaveListingIdsState(RequestLoadingType stateFactory, SectionsHolder result, LoaderCallback loader) {
        super(loader);
        this.stateFactory = stateFactory;
        this.result = result;
    }

    private void addRecommendedIds() {
        final OfferListHolder loaderData = stateContext.getOfferListHolder();
        final List<String> serverIds = CollectionUtils.map(result.getRecommendedOffers(), serverIdExtractor);

        // The first page finds the list null and copies the ids into a new ArrayList; later pages
        // append. For example, 20 main listings on page one give 20 ids, and 20 more on page two
        // give 40, kept in load order.
        if (loaderData.recommendedListingServerIdList == null) {
            loaderData.recommendedListingServerIdList = new ArrayList<>(serverIds);
        } else {
            loaderData.recommendedListingServerIdList.addAll(serverIds);
        }
    }

    private void addRegionalIds() {
        final OfferListHolder loaderData = stateContext.getOfferListHolder();
        final List<String> serverIds = CollectionUtils.map(result.getRegionalExtendedOffers(), serverIdExtractor);

        if (loaderData.regionalExtendedListingServerIdList == null) {
            loaderData.regionalExtendedListingServerIdList = new ArrayList<>(serverIds);
        } else {
            loaderData.regionalExtendedListingServerIdList.addAll(serverIds);
        }
    }

    private void addMainIds() {
        final OfferListHolder loaderData = stateContext.getOfferListHolder();
        final List<String> serverIds = CollectionUtils.map(result.getMainOffers(), serverIdExtractor);

        if (loaderData.mainListingServerIdList == null) {
            loaderData.mainListingServerIdList = new ArrayList<>(serverIds);
        } else {
            loaderData.mainListingServerIdList.addAll(serverIds);
        }
    }

    @Override
    public void onEnter(SCOfferListLoaderExecutor context) {
        super.onEnter(context);

        // Each section writes only its own list, so the order of these three calls does not change
        // the result.
        addMainIds();
        addRegionalIds();
        addRecommendedIds();

        switchTo(stateFactory.createResultState(result, loader));
    }

}
