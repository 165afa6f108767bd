/*
 * Base for builders that turn offers into adapter items with row types, plus a map from offer row
 * index to item position. Subclasses implement buildItems by calling appendListing and
 * appendSeparator, which add to the shared items list. Separators count as items but not as offer
 * rows. buildWrapper calls buildItems, adds a loading or retry footer to a non-empty list
 * according to two public flags, and wraps the items with the position map. Services come lazily
 * from ScopeManager on first use.
 */
package offerlist

import android.util.SparseIntArray
import app.contracts.FeatureFlags
import app.model.OfferModel
import app.offers.adapter.OfferRowType
import app.scope2.ScopeManager
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.SCContentListItemsWrapper
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.AttractorAreaItemProvider
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ContentListItem
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ContentListItemDecoration
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ListItemConfiguration
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ListItemConfiguration.LoadingItem
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ListItemConfiguration.OfferItem
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ListItemConfiguration.Pagination
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ListItemConfiguration.TextItem
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import com.stepstone.base.util.SCSessionUtil

abstract class OfferListItemsBuilder(
        protected val mainOffers: List<OfferModel>,
        private val regionalExtendedOffers: List<OfferModel>,
        private val recommendedOffers: List<OfferModel>
) {

    // offer row index -> position of that row in items
    private val positionsByItem: SparseIntArray = SparseIntArray()
    /**
     * Count of offer rows appended so far; it is the row index of the next OfferItem and its key
     * in positionsByItem.
     */
    private var rowCount = 0
    /**
     * Count of items added through addItem, separators included, so it equals the index the next
     * item will take.
     */
    private var itemCount = 0
    protected val items: MutableList<ContentListItem<out ListItemConfiguration>> = ArrayList()
    /**
     * Read only in buildWrapper, so set it before that call; it takes precedence over
     * retryRequested.
     */
    var loadingIndicatorShown: Boolean = false
    var retryRequested: Boolean = false

    protected val resourcesRepository: SCResourcesRepository by lazy {
        ScopeManager.getApplicationInstance(SCResourcesRepository::class.java)
    }
    private val stateDataProvider: SCJobApplicationStateDataProvider by lazy {
        ScopeManager.getApplicationInstance(SCJobApplicationStateDataProvider::class.java)
    }
    private val attractorAreaItemProvider: AttractorAreaItemProvider by lazy {
        ScopeManager.getApplicationInstance(AttractorAreaItemProvider::class.java)
    }

    private val sessionUtil: SCSessionUtil by lazy {
        ScopeManager.getApplicationInstance(SCSessionUtil::class.java)
    }

    private val applyStatusProvider: FeatureFlags by lazy {
        ScopeManager.getApplicationInstance(FeatureFlags::class.java)
    }

    private fun appendAppliedOffer(listing: OfferModel) =
            appendItem(ContentListItem(
                    type = OfferRowType.APPLIED_OFFER_ROW,
                    configuration = OfferItem(rowCount, listing)
            ))

    private fun appendOffer(listing: OfferModel) =
            appendItem(ContentListItem(
                    type = OfferRowType.OFFER_ROW,
                    configuration = OfferItem(rowCount, listing)
            ))

    private fun <T : ListItemConfiguration> addItem(item: ContentListItem<out T>) {
        items.add(item)
        itemCount++
    }

    /**
     * Records the row's position before adding it. After one separator and one offer, the next
     * offer is stored as row 1 at position 2. rowCount only grows, so keys reach the
     * SparseIntArray in ascending order.
     */
    private fun appendItem(item: ContentListItem<out OfferItem>) {
        positionsByItem.append(rowCount, itemCount)
        addItem(item)
        rowCount++
    }

    private fun isPromoted(listing: OfferModel) = stateDataProvider.hasAppliedFlag(listing)
    private fun isApplied(listing: OfferModel) = stateDataProvider.isApplicable(listing)

    private fun appendStandardOffer(listing: OfferModel) =
            appendItem(ContentListItem(
                    type = OfferRowType.OFFER_ROW,
                    configuration = OfferItem(rowCount, listing)
            )
            )

    /**
     * The provider's isApplicable check is tested first, so a listing passing both checks becomes
     * an APPLIED_OFFER_ROW. Both other branches produce OFFER_ROW items.
     */
    protected fun appendListing(listing: OfferModel) {
        when {
            isApplied(listing) -> appendAppliedOffer(listing)
            isPromoted(listing) -> appendStandardOffer(listing)
            else -> appendOffer(listing)
        }
    }

    /**
     * Adds an item without touching rowCount or positionsByItem, so later offers keep their row
     * index but sit one position further on.
     */
    protected fun appendSeparator(separatorText: String, isStickyHeader: Boolean) {
        addItem(
                ContentListItem(
                        decoration = ContentListItemDecoration(isStickyHeader),
                        type = OfferRowType.OTHER_OFFERS_SEPARATOR,
                        configuration = TextItem(separatorText)
                )
        )
    }

    protected abstract fun buildItems(): MutableList<ContentListItem<out ListItemConfiguration>>

    /**
     * buildItems returns the shared items list, so a footer added here lands in that same list.
     */
    fun buildWrapper(): SCContentListItemsWrapper {
        val items = buildItems()
        // An empty list gets no footer, whatever the flags say.
        if (items.isNotEmpty()) {
            if (loadingIndicatorShown) {
                items.add(ContentListItem(type = OfferRowType.LOADING_OFFERS_INDICATOR,
                        configuration = Pagination(false)))
            } else if (retryRequested) {
                items.add(ContentListItem(type = OfferRowType.RETRY_REQUEST,
                        configuration = LoadingItem))
            }
        }
        // A footer added above has no entry in positionsByItem.
        return SCContentListItemsWrapper(items, positionsByItem)
    }
}
