/*
 * Runs the remote search for the current page. After injection it turns the holder's
 * abstractSearch into a SearchQuery, chooses the sort key, sort order and request type, and sends
 * the request tagged "search" with itself as listener. A response copies totals into the shared
 * OfferListHolder and moves on to splitting offers by section. Errors and retries end the chain
 * with a status, and cancelling drops pending requests under the same tag.
 */
package com.stepstone.base.common.content.state;

import com.stepstone.base.api.JobListing;
import com.stepstone.base.api.SearchQuery;
import com.stepstone.base.common.content.CancelListener;
import com.stepstone.base.common.content.LoaderCallback;
import com.stepstone.base.common.content.OfferListHolder;
import com.stepstone.base.common.content.SCOfferListLoaderExecutor;
import com.stepstone.base.common.content.SectionsHolder;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.generic.SCBaseSearchRequest;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.ResponseListener;
import com.stepstone.base.util.SCItemsSectionHandler;

import app.dto.PagedResponse;
import app.scope2.ScopeManager;
import app.util.StringUtils;

import loadstatus.OfferLoadStatus;

import loadtype.RequestLoadingType;

import repository.AppPreferences;

import sorting.SortingOption;

import app.network.requests2.PagedListingsResponse;

import java.util.List;

import javax.inject.Inject;

public class SCRequestOffersState extends SCOfferListState implements ResponseListener<PagedListingsResponse> {
    /**
     * Set in onEnter and read in onSuccess, so a response is handled only after onEnter has run.
     */
    private OfferListHolder loaderData;

    @Inject
    SCNetworkRequestManager requestManager;

    @Inject
    AppPreferences preferencesRepository;

    @Inject
    SCRequestFactory requestFactory;

    @Inject
    SCItemsSectionHandler itemsSectionHandler;

    @Inject
    SCSearchCriteriaMapper searchCriteriaMapper;

    private RequestLoadingType stateFactory;

    public SCRequestOffersState(RequestLoadingType stateFactory, LoaderCallback loader) {
        super(loader);
        this.stateFactory = stateFactory;
    }

    @Override
    public void onSuccess(PagedListingsResponse response) {
        PagedResponse result = response.getData();
        // The holder's counters take these response fields as named: sectional offset goes into
        // regionalExtendedOffersCount, sectional limit into recommendedOffersCount and total into
        // mainOffersCount.
        loaderData.totalItems = result.getTotalItems();
        loaderData.regionalExtendedOffersCount = result.getSectionalOffset();
        loaderData.recommendedOffersCount = result.getSectionalLimit();
        loaderData.mainOffersCount = result.getTotal();
        loaderData.metaItems = result.getMeta();

        List<JobListing> offers = result.getItems();
        switchTo(new SCSplitOffersBySectionState(stateFactory, offers, loader));
    }

    @Override
    protected void onError() {
        loader.onResult(OfferLoadStatus.OPERATION_FAILED, SectionsHolder.empty());
        switchTo(new SCFinishLoaderState());
    }

    @Override
    protected void onRetry() {
        // onRetry reports NO_INTERNET_CONNECTION rather than OPERATION_FAILED, and neither path
        // sends the request again.
        loader.onResult(OfferLoadStatus.NO_INTERNET_CONNECTION, SectionsHolder.empty());
        switchTo(new SCFinishLoaderState());
    }

    @Override
    public void cancel(CancelListener cancelListener) {
        super.cancel(cancelListener);
        timber.log.Timber.d("%s Cancelling a search request", "OfferListLoader");
        // The tag must match the one passed to executeRequest in onEnter; requestManager is set
        // only once onEnter has injected this state.
        requestManager.cancelRequests("search");
        // The listener fires right away rather than at the next switchTo, which then finds it
        // cleared.
        finishCancellation();
    }

    @Override
    public void onEnter(SCOfferListLoaderExecutor context) {
        super.onEnter(context);

        ScopeManager.injectActivity(this, stateContext.getActivity());

        loaderData = stateContext.getOfferListHolder();

        final SCAbstractSearch abstractSearch = loaderData.abstractSearch;
        final SearchQuery searchQuery = new SearchQuery(searchCriteriaMapper.fromAbstractSearch(abstractSearch));

        if (loaderData.hasSinceDate()) {
            searchQuery.setSinceDate(loaderData.sinceDate);
        }

        String sortOption = loaderData.sortingOption.getKey().getKeyName();
        String sortDirection = loaderData.sortingOption.getOrder().getOrderName();

        // Job alerts ignore the holder's sorting option and always sort by date, descending.
        if(abstractSearch instanceof JobAlert) {
            sortOption = SortingOption.SortKey.DATE.getKeyName();
            sortDirection = SortingOption.SortOrder.DESCENDING.getOrderName();
        }

        final String countryCode = abstractSearch.getLanguageCode();
        
        // A non-empty language code on the search selects the country request, which gets both the
        // preferences country and that code; otherwise the plain offset request is built. Both
        // take the executor's offset and whether the search is a section search.
        final SCBaseSearchRequest request = !StringUtils.isEmpty(countryCode) ?
                requestFactory.createSearchRequestForCountry(searchQuery, stateContext.getOffset(), sortOption,
                        sortDirection, itemsSectionHandler.isSectionSearch(abstractSearch), preferencesRepository.getCountry(), countryCode) :
                requestFactory.createSearchRequestWithOffset(searchQuery, stateContext.getOffset(), sortOption,
                        sortDirection, itemsSectionHandler.isSectionSearch(abstractSearch));

        requestManager.executeRequest(request, this, "search");
    }
}
