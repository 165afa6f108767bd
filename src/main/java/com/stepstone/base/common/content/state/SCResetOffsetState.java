/*
 * Starts a fresh load from the first page: it sets the holder's offset to zero, clears any saved
 * listing ids, then moves on to the recent-search shortcut step.
 */
package com.stepstone.base.common.content.state;

import com.stepstone.base.common.content.LoaderCallback;
import com.stepstone.base.common.content.OfferListHolder;
import com.stepstone.base.common.content.SCOfferListLoaderExecutor;

public class SCResetOffsetState extends SCOfferListState {

    public SCResetOffsetState(LoaderCallback loader) {
        super(loader);
    }

    @Override
    public void onEnter(SCOfferListLoaderExecutor context) {
        super.onEnter(context);

        final OfferListHolder loaderData = stateContext.getOfferListHolder();
        loaderData.offset = 0;

        // Ids saved by earlier pages are dropped, so ids from the new first page are not added to
        // them.
        if (!loaderData.hasNoListings()) {
            loaderData.clearListingIds();
        }

        switchTo(new SCCreateOrUpdateRecentSearchAppShortcut(loader));
    }
}
