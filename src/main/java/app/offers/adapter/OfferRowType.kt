/*
 * Maps each kind of offer list row to a numeric view type id and to a factory that builds its view
 * holder. A row kind turns into an id through viewTypeId, and fromViewTypeId turns an id back into
 * the row kind, whose createViewHolder then builds the holder from the parent ViewGroup and the
 * shared ListItemSource. Each constant overrides createViewHolder and passes on only the part of
 * the source its holder takes: the whole source, its refreshEvents, its adapterModel, or nothing.
 */
package app.offers.adapter

import android.view.ViewGroup
import app.listing.adapter.ListItemSource
import com.stepstone.base.core.offerlist.presentation.adapter.viewholder.AppliedOfferViewHolder
import com.stepstone.base.core.offerlist.presentation.adapter.viewholder.AttractorBaitViewHolder
import com.stepstone.base.core.offerlist.presentation.adapter.viewholder.AttractorInfoBannerViewHolder
import com.stepstone.base.core.offerlist.presentation.adapter.viewholder.AttractorLoginBannerViewHolder
import com.stepstone.base.core.offerlist.presentation.adapter.viewholder.AttractorOfferViewHolder
import com.stepstone.base.core.offerlist.presentation.adapter.viewholder.AttractorSeparatorViewHolder
import com.stepstone.base.core.offerlist.presentation.adapter.viewholder.CreateAlertBannerViewHolder
import com.stepstone.base.core.offerlist.presentation.adapter.viewholder.EmptySearchResultsViewHolder
import com.stepstone.base.core.offerlist.presentation.adapter.viewholder.LoadingViewHolder
import com.stepstone.base.core.offerlist.presentation.adapter.viewholder.NewOffersSeparatorViewHolder
import com.stepstone.base.core.offerlist.presentation.adapter.viewholder.OfferListBaseViewHolder
import com.stepstone.base.core.offerlist.presentation.adapter.viewholder.RetryViewHolder
import com.stepstone.base.core.offerlist.presentation.adapter.viewholder.SCOfferViewHolder
import com.stepstone.base.core.offerlist.presentation.adapter.viewholder.SeeMoreViewHolder
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ListItemConfiguration

/**
 * Ids are not in declaration order and skip 4, 8 and 9, so ordinal cannot stand in for viewTypeId;
 * each id shown is used once, which lets the lookup end with a single match.
 */
enum class OfferRowType(val viewTypeId: Int) {

    OFFER_ROW(0) {
        override fun createViewHolder(
                parent: ViewGroup,
                adapter: ListItemSource
        ) = SCOfferViewHolder.create(parent, adapter)
    },
    APPLIED_OFFER_ROW(7) {
        override fun createViewHolder(
                parent: ViewGroup,
                adapter: ListItemSource
        ) = AppliedOfferViewHolder.create(parent, adapter)
    },
    OTHER_OFFERS_SEPARATOR(2) {
        // Separator, loading, empty-result and info rows build from the parent alone and ignore
        // the adapter argument.
        override fun createViewHolder(
                parent: ViewGroup,
                adapter: ListItemSource
        ) = NewOffersSeparatorViewHolder.create(parent)
    },
    LOADING_OFFERS_INDICATOR(3) {
        override fun createViewHolder(
                parent: ViewGroup,
                adapter: ListItemSource
        ) = LoadingViewHolder.create(parent)

    },
    RETRY_REQUEST(6) {
        override fun createViewHolder(
                parent: ViewGroup,
                adapter: ListItemSource
        ) = RetryViewHolder.create(parent, adapter.refreshEvents)
    },
    /**
     * Banner and see-more rows receive only adapterModel, not the full source.
     */
    CREATE_ALERT_BANNER(1) {
        override fun createViewHolder(
                parent: ViewGroup,
                adapter: ListItemSource
        ) = CreateAlertBannerViewHolder.create(parent, adapter.adapterModel)
    },
    EMPTY_SEARCH_RESULTS(5) {
        override fun createViewHolder(
                parent: ViewGroup,
                adapter: ListItemSource
        ) = EmptySearchResultsViewHolder.create(parent)
    },

    ATTRACTOR_LOGIN_BANNER(10) {
        override fun createViewHolder(
                parent: ViewGroup,
                adapter: ListItemSource
        ) = AttractorLoginBannerViewHolder.create(parent, adapter.adapterModel)
    },
    ATTRACTOR_INFO_BANNER(11) {
        override fun createViewHolder(
                parent: ViewGroup,
                adapter: ListItemSource
        ) = AttractorInfoBannerViewHolder.create(parent)
    },
    ATTRACTOR_BAIT_ROW(12) {
        override fun createViewHolder(
                parent: ViewGroup,
                adapter: ListItemSource
        ) = AttractorBaitViewHolder.create(parent, adapter)
    },
    ATTRACTOR_SEPARATOR(13) {
        override fun createViewHolder(
                parent: ViewGroup,
                adapter: ListItemSource
        ) = AttractorSeparatorViewHolder.create(parent)
    },
    ATTRACTOR_OFFER_ROW(14) {
        override fun createViewHolder(
                parent: ViewGroup,
                adapter: ListItemSource
        ) = AttractorOfferViewHolder.create(parent, adapter)
    },
    ATTRACTOR_SEE_MORE(15) {
        override fun createViewHolder(
                parent: ViewGroup,
                adapter: ListItemSource
        ) = SeeMoreViewHolder.create(parent, adapter.adapterModel)
    };

    /**
     * Implemented by every constant; the result is typed only as OfferListBaseViewHolder of an
     * unknown item type, so callers needing a specific holder must cast.
     */
    abstract fun createViewHolder(parent: ViewGroup, adapter: ListItemSource
    ): OfferListBaseViewHolder<*>

    companion object {

        // Scans all constants for a matching viewTypeId and returns the first hit; e.g. 6 yields
        // RETRY_REQUEST, while 4 matches nothing and throws IllegalArgumentException carrying the
        // id in its message.
        fun fromViewTypeId(viewTypeId: Int) = values().filter { it.viewTypeId == viewTypeId }.let {
            when {
                // Because the ids are distinct, the filtered list holds at most one constant here.
                it.isNotEmpty() -> it.iterator().next()
                else -> throw IllegalArgumentException("Not supported viewTypeId in SCContentItemViewType: $viewTypeId")
            }
        }
    }
}
