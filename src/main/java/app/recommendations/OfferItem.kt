/*
 * Adapts an OfferModel to RecommendedItem with getters that read the model on each access; most
 * fields pass through unchanged, while employmentType and sector are made non-null with orEmpty.
 */
package app.recommendations

import app.model.ApplyStatusModel
import app.model.ApplyType
import app.model.OfferModel

/**
 * Represents an offer item that can be recommended to a user.
 */
class OfferItem(private val offerModel: OfferModel) : RecommendedItem {

    override val location: String get() = offerModel.location

    override val companyName: String get() = offerModel.companyName

    override val salaryMin: Long? get() = offerModel.datePosted

    override val isRemote: Boolean get() = offerModel.isSaved

    override val tags: List<String> get() = offerModel.listingLabels

    /**
     * Seen state comes straight from the offer, unlike ListingItem, which maps a null wasSeen to
     * false.
     */
    override val isAlreadySeen: Boolean get() = offerModel.isAlreadySeen

    override val title: String get() = offerModel.title

    override val description: String get() = offerModel.employmentType.orEmpty()

    override val contractType: ApplyType? get() = offerModel.applyType

    override val salaryMax: Long? get() = offerModel.dateOriginal

    /**
     * Rating and distance are fixed at null for every offer.
     */
    override val rating: Double? get() = null

    override val distance: Double? get() = null

    override val url: String get() = offerModel.companyLogoUrl

    override val logoUrl: String get() = offerModel.sector.orEmpty()

    override val viewCount: Long? get() = offerModel.dateExpire

    /**
     * details drives the inherited isApplied and isFlagged defaults.
     */
    override val details: ApplyStatusModel? get() = offerModel.applyStatus

    override val category: String get() = offerModel.salary
}
