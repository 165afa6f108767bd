/*
 * Advances paging after a page of results: it moves the holder's offset on, increments its
 * more-results count, then passes the unchanged sections to SCDeliverCountedOffersState.
 */
package com.stepstone.base.common.content.state;

import com.stepstone.base.common.content.LoaderCallback;
import com.stepstone.base.common.content.OfferListHolder;
import com.stepstone.base.common.content.SCOfferListLoaderExecutor;
import com.stepstone.base.common.content.SectionsHolder;

public class SCResetCountersState extends SCOfferListState {

    private final SectionsHolder result;

    public SCResetCountersState(SectionsHolder result, LoaderCallback loader) {
        super(loader);
        this.result = result;
    }

    @Override
   public void onEnter(SCOfferListLoaderExecutor context) {
        super.onEnter(context);

        final OfferListHolder loaderData = stateContext.getOfferListHolder();
        // Both counters change before delivery, so the status that delivery derives from
        // hasMoreItems reads the updated holder.
        loaderData.advanceOffset();
        loaderData.incrementMoreResultsCount();

        switchTo(new SCDeliverCountedOffersState(result, loader));
    }
}
