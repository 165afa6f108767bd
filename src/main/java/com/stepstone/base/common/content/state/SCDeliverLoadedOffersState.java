package com.stepstone.base.common.content.state;

import com.stepstone.base.common.content.LoaderCallback;
import com.stepstone.base.common.content.OfferListHolder;
import com.stepstone.base.common.content.SCOfferListLoaderExecutor;
import com.stepstone.base.common.content.SectionsHolder;

import loadstatus.OfferLoadStatus;

public class SCDeliverLoadedOffersState extends SCOfferListState {
    private final SectionsHolder result;

    public SCDeliverLoadedOffersState(SectionsHolder result, LoaderCallback loader) {
        super(loader);
        this.result = result;
    }

    /**
     * Reports the offers read back from the database, then ends the chain.
     */
    @Override
   public void onEnter(SCOfferListLoaderExecutor context) {
        super.onEnter(context);

        final OfferListHolder loaderData = stateContext.getOfferListHolder();
        // The status is OFFERS_LOADED while the holder can still load more, and
        // ALL_OFFERS_LOADED otherwise. This matches the counted-offers state, which
        // tests hasMoreItems.
        final OfferLoadStatus status = loaderData.canLoadMore() ? OfferLoadStatus.OFFERS_LOADED : OfferLoadStatus.ALL_OFFERS_LOADED;

        // The result is delivered before switchTo, so it still reaches the callback even if a
        // cancel arrived meanwhile. Only the move to the finish state is skipped.
        loader.onResult(status, result);
        switchTo(new SCFinishLoaderState());
    }
}
