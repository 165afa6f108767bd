/*
 * Chooses the start and result states of the offer-list loader chain from how the request is
 * loaded. Callers ask the type for the state of the chain's first step and for the state that
 * takes the saved result, so they never pick the state classes themselves.
 */
package loadtype

import com.stepstone.base.common.content.LoaderCallback
import com.stepstone.base.common.content.SectionsHolder
import com.stepstone.base.common.content.state.SCOfferListState
import com.stepstone.base.common.content.state.SCRequestOffersState
import com.stepstone.base.common.content.state.SCResetCountersState
import com.stepstone.base.common.content.state.SCResetOffsetState
import com.stepstone.base.common.content.state.SCResetSearchOffsetState

/**
 * How an offer request is loaded: from the first page or as the next page. Each type gives the
 * state its loader chain starts with and the state that takes the saved result on.
 */
enum class RequestLoadingType {
    LOADING_FROM_SCRATCH {
        // A fresh load starts from the offset-reset state, not from the request state that
        // LOADING_MORE starts with.
        override fun createInitialState(loader: LoaderCallback): SCOfferListState = SCResetOffsetState(loader)

        override fun createResultState(result: SectionsHolder, loader: LoaderCallback): SCOfferListState =
            SCResetSearchOffsetState(result, loader)
    },
    LOADING_MORE {
        // Passes itself into the request state, so that state receives the loading type it serves.
        override fun createInitialState(loader: LoaderCallback): SCOfferListState = SCRequestOffersState(this, loader)

        override fun createResultState(result: SectionsHolder, loader: LoaderCallback): SCOfferListState =
            SCResetCountersState(result, loader)
    };

    abstract fun createInitialState(loader: LoaderCallback): SCOfferListState

    abstract fun createResultState(result: SectionsHolder, loader: LoaderCallback): SCOfferListState
}
