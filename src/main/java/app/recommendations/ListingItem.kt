/*
 * Adapts a ListingModel to RecommendedItem through computed getters that read the model on every
 * access, so no value is cached. Nullable strings become empty strings, nullable numbers go
 * through toLong with null kept, and isApplied and isFlagged come from the RecommendedItem
 * defaults over details.
 */
package app.recommendations

import app.model.ApplyStatusModel
import app.model.ApplyType
import app.model.ListingModel

/**
 * Represents a listing item that can be recommended to a user.
 */
class ListingItem(private val listingModel: ListingModel) : RecommendedItem {

    /**
     * A missing location becomes an empty string, never null.
     */
    override val location: String get() = listingModel.location ?: ""

    override val companyName: String get() = listingModel.companyName ?: ""

    /**
     * The safe call keeps a null value null instead of converting it.
     */
    override val salaryMin: Long? get() = listingModel.datePosted?.toLong()

    override val isRemote: Boolean get() = listingModel.isSaved

    override val tags: List<String> get() = listingModel.listingLabels

    /**
     * A null wasSeen counts as not seen.
     */
    override val isAlreadySeen: Boolean get() = listingModel.wasSeen ?: false

    override val title: String get() = listingModel.title ?: ""

    override val description: String get() = listingModel.employmentType ?: ""

    override val contractType: ApplyType? get() = listingModel.applyType

    override val salaryMax: Long? get() = listingModel.dateOriginal?.toLong()

    override val rating: Double? get() = listingModel.latitude

    override val distance: Double? get() = listingModel.longitude

    override val url: String get() = listingModel.companyLogoUrl ?: ""

    override val logoUrl: String get() = listingModel.sector ?: ""

    override val viewCount: Long? get() = listingModel.dateExpire?.toLong()

    override val details: ApplyStatusModel? get() = listingModel.applyStatus

    override val category: String get() = listingModel.salary ?: ""
}
