/*
 * Final delivery step for counted results: it picks a load status from the shared OfferListHolder,
 * passes it with the stored sections to the callback, then moves to the terminal state.
 */
package com.stepstone.base.common.content.state;

import com.stepstone.base.common.content.LoaderCallback;
import com.stepstone.base.common.content.OfferListHolder;
import com.stepstone.base.common.content.SCOfferListLoaderExecutor;
import com.stepstone.base.common.content.SectionsHolder;

import loadstatus.OfferLoadStatus;

public class SCDeliverCountedOffersState extends SCOfferListState {
    private final SectionsHolder result;

    public SCDeliverCountedOffersState(SectionsHolder result, LoaderCallback loader) {
        super(loader);
        this.result = result;
    }

    @Override
   public void onEnter(SCOfferListLoaderExecutor context) {
        super.onEnter(context);

        final OfferListHolder loaderData = stateContext.getOfferListHolder();
        final OfferLoadStatus status = loaderData.hasMoreItems() ? OfferLoadStatus.OFFERS_LOADED : OfferLoadStatus.ALL_OFFERS_LOADED;

        // onResult runs before switchTo checks the cancel flag, so a cancelled chain still
        // receives this result before its cancel listener fires.
        loader.onResult(status, result);
        switchTo(new SCFinishLoaderState());
    }
}
