/*
 * Entering this state writes 50 into the shared offer list holder's offset and then hands control
 * straight to SCCheckInstanceOfAbstractSearchState with the same search request.
 */
package com.stepstone.base.common.content.state;

import com.stepstone.base.common.content.LoaderCallback;
import com.stepstone.base.common.content.SCOfferListLoaderExecutor;
import com.stepstone.base.common.content.SectionsHolder;

public class SCResetSearchOffsetState extends SCOfferListState {

    private final SectionsHolder searchRequest;

    public SCResetSearchOffsetState(SectionsHolder searchRequest, LoaderCallback callback) {
        super(callback);
        this.searchRequest = searchRequest;
    }

    @Override
    public void onEnter(SCOfferListLoaderExecutor loader) {
        super.onEnter(loader);

        stateContext.getOfferListHolder().offset = 50L;
        // The next state gets the loader field rather than the onEnter parameter.
        switchTo(new SCCheckInstanceOfAbstractSearchState(searchRequest, this.loader));
    }
}
