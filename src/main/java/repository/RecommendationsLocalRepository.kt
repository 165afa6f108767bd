/*
 * Keeps separate recommendation state: the current list, a pending list, listing items looked up
 * by id, a position, and shown and enabled flags. Every call answers at once except
 * observeEnabled, which streams the enabled flag.
 */
package repository

import app.model.OfferModel
import io.reactivex.Observable

interface RecommendationsLocalRepository {
    fun hasRecommendations(): Boolean
    fun hasPendingRecommendations(): Boolean
    fun setPendingRecommendations(recommendations: List<OfferModel>)
    fun clearPendingRecommendations()
    fun getRecommendations(): List<OfferModel>
    fun setRecommendations(recommendations: List<OfferModel>)
    fun clearRecommendations()
    fun isAvailableOnApplyScreen(): Boolean
    fun getPosition(): Int
    fun setPosition(position: Int)
    /**
     * Returns null when no item has that listing id.
     */
    fun findListingItem(listingId: String): OfferModel?
    fun clearListingItems()
    fun updateListingItem(listingListItemModel: OfferModel)
    fun hasListingItems(): Boolean
    fun getListingItems(): List<OfferModel>
    fun addListingItems(recommendations: List<OfferModel>)
    fun isShown(): Boolean
    fun setShown(shown: Boolean)
    fun setEnabled(isEnabled: Boolean)
    fun observeEnabled(): Observable<Boolean>
    fun disable()
}
