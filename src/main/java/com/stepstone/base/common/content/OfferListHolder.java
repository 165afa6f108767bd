/*
 * Serializable state of an offer list being paged through. It holds three lists of listing server
 * ids (main, regional-extended and recommended), the paging offset and total, and search context
 * such as the criteria, search kind and sorting. The Builder fills the fields known up front,
 * advanceOffset moves paging forward in steps of 50, and the predicates tell callers whether
 * another page may or should be loaded.
 */
package com.stepstone.base.common.content;

import app.listing.extras.SCListingActivityExtrasModel;
import app.model.ListingModel;
import app.util.CollectionUtils;

import com.stepstone.base.api.MetaItemsApi;
import com.stepstone.base.db.SearchKind;
import com.stepstone.base.db.model.SCAbstractSearch;

import java.io.Serializable;
import java.util.ArrayList;

import sorting.SortingOption;

@SuppressWarnings("ALL")
public class OfferListHolder implements Serializable {

    public ArrayList<String> mainListingServerIdList;
    public ArrayList<String> regionalExtendedListingServerIdList;
    public ArrayList<String> recommendedListingServerIdList;
    public int initialPosition;
    public long totalItems;
    /**
     * Starts at 2 and grows only through incrementMoreResultsCount.
     */
    public int moreResultsCount = 2;
    public SortingOption sortingOption;
    public Object criteriaId;
    public long offset;
    public SCAbstractSearch abstractSearch;
    public SearchKind searchType;
    public String source = "";
    /**
     * A value of -1 means no since-date, and hasSinceDate tests for exactly that value.
     */
    public long sinceDate = -1;
    public int offersCount = 0;
    public long mainOffersCount;
    public long recommendedOffersCount;
    public long regionalExtendedOffersCount;
    public ListingModel listing;
    public boolean firstPageOfOffersAlreadyTracked;
    public MetaItemsApi metaItems;

    /**
     * Requires all three lists to be non-null; the Builder leaves the regional and recommended
     * lists null unless their setters are called.
     */
    private int countListingIds() {
        return mainListingServerIdList.size()
                + regionalExtendedListingServerIdList.size()
                + recommendedListingServerIdList.size();
    }

    public void clearListingIds() {
        mainListingServerIdList.clear();
        regionalExtendedListingServerIdList.clear();
        recommendedListingServerIdList.clear();
    }

    public boolean hasNoListings() {
        return CollectionUtils.isEmpty(mainListingServerIdList)
                && CollectionUtils.isEmpty(regionalExtendedListingServerIdList)
                && CollectionUtils.isEmpty(recommendedListingServerIdList);
    }

    public void incrementMoreResultsCount() {
        moreResultsCount += 1;
    }

    /**
     * Without a criteria id, loading is unlimited. With one, loading stops once the three lists
     * together hold 50 ids; for example, 30 main + 15 regional + 5 recommended gives 50, so the
     * result is false.
     */
    public boolean canLoadMore() {
        return criteriaId == null ||
                countListingIds() < 50L;
    }

    /**
     * Because advanceOffset adds 50 per page, a totalItems of 120 gives true at offsets 0, 50 and
     * 100, and false at 150.
     */
    public boolean hasMoreItems() {
        return totalItems > offset;
    }

    public boolean hasSinceDate() {
        return sinceDate != -1;
    }

    public static final class Builder {

        private ArrayList<String> mainListingServerIdList;
        private ArrayList<String> regionalExtendedListingServerIdList;
        private ArrayList<String> recommendedListingServerIdList;
        private int initialPosition;
        private long totalItems;
        private SortingOption sortingOption;
        private Object criteriaId;
        private SearchKind searchType;
        private long offset;
        private String source = "";
        private long sinceDate = -1;
        private int offersCount = 0;
        private ListingModel listing;
        private MetaItemsApi metaItems;

        private Builder() {
        }

        /**
         * Seeds the holder with just the opened listing: a one-element main list, position 0 and a
         * total of 1. It also copies the criteria, search kind, entry source, since-date, selected
         * listing and meta items from the extras.
         */
        public Builder fromSearchResult(SCListingActivityExtrasModel listingData) {
            ArrayList<String> ids = new ArrayList<>(1);
            ids.add(listingData.getListingServerId());

            mainListingServerIdList = ids;
            initialPosition = 0;
            totalItems = 1;
            criteriaId = listingData.getCriteriaId();
            searchType = listingData.getSearchType();
            source = listingData.getActivityEntrySource();
            sinceDate = listingData.getSinceDate();
            offersCount = 0;
            listing = listingData.getSelectedListing();
            metaItems = listingData.getMetaItems();
            return this;
        }

        public static Builder create() {
            return new Builder();
        }

        public Builder setRegionalExtendedServerIdList(ArrayList<String> serverIdList) {
            this.regionalExtendedListingServerIdList = serverIdList;
            return this;
        }

        public Builder setRecommendedServerIdList(ArrayList<String> serverIdList) {
            this.recommendedListingServerIdList = serverIdList;
            return this;
        }

        public Builder setSortingOption(SortingOption sortingOption) {
            this.sortingOption = sortingOption;
            return this;
        }

        /**
         * The lists are handed over by reference, not copied. Fields the Builder does not carry
         * (moreResultsCount, abstractSearch, the per-kind counts and the tracking flag) keep their
         * field defaults.
         */
        public OfferListHolder build() {
            OfferListHolder holder = new OfferListHolder();
            holder.mainListingServerIdList = this.mainListingServerIdList;
            holder.regionalExtendedListingServerIdList = this.regionalExtendedListingServerIdList;
            holder.recommendedListingServerIdList = this.recommendedListingServerIdList;
            holder.initialPosition = this.initialPosition;
            holder.totalItems = this.totalItems;
            holder.sortingOption = this.sortingOption;
            holder.criteriaId = this.criteriaId;
            holder.searchType = this.searchType;
            holder.offset = this.offset;
            holder.source = this.source;
            holder.sinceDate = this.sinceDate;
            holder.offersCount = this.offersCount;
            holder.listing = this.listing;
            holder.metaItems = this.metaItems;
            return holder;
        }
    }

    /**
     * Steps by 50, the same figure canLoadMore uses as its id cap.
     */
    public void advanceOffset() {
        this.offset += 50L;
    }
}
