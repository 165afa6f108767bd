/*
 * Paged search results split into main, regional-extended and recommended offer lists, with a
 * server total per list and the current offset. merge appends a new page and keeps the old totals
 * when that page is empty. updateOffers swaps in changed offers by id across all three lists.
 * Totals default to -1, meaning unknown, which hasAllSizes and totalOffersSize check before
 * summing.
 */
package app.model

data class SearchResultsData(
    val mainOffers: List<OfferModel> = listOf(),
    val regionalExtendedOffers: List<OfferModel> = listOf(),
    val recommendedOffers: List<OfferModel> = listOf(),
    val allMainOffersSize: Long = -1,
    val allRegionalExtendedOffersSize: Long = -1,
    val allRecommendedOffersSize: Long = -1,
    val offset: Long = -1,
    val isMpsEnabled: Boolean = false
) {
    /**
     * Built once from the constructor lists and used only by findOfferByListingId; updateOffers
     * works on fresh copies and never rebuilds it.
     */
    private val allOffers: MutableList<OfferModel> = (mainOffers + regionalExtendedOffers + recommendedOffers).toMutableList()

    fun findOfferByListingId(listingId: String): OfferModel? {
        if (allListsEmpty) {
            return null
        }
        // Order is main, then regional-extended, then recommended, so the first id match in that
        // order wins.
        return allOffers.firstOrNull { it.id == listingId }
    }

    /**
     * Replaces every element with a matching id in place, so duplicates within one list are all
     * updated, then returns the same list.
     */
    private fun replaceOffer(offerToUpdate: OfferModel, listToUpdate: MutableList<OfferModel>): MutableList<OfferModel> {
        listToUpdate
            .withIndex()
            .forEach { (index, old) ->
                if (offerToUpdate.id == old.id) {
                    listToUpdate[index] = offerToUpdate
                }
            }
        return listToUpdate
    }

    /**
     * Example: totals 120/10/5 with an empty new page stay 120/10/5, while a non-empty page
     * supplies its own; offset always comes from the new page and isMpsEnabled from this one.
     */
    fun merge(newModel: SearchResultsData) = copy(
        mainOffers = mainOffers + newModel.mainOffers,
        regionalExtendedOffers = regionalExtendedOffers + newModel.regionalExtendedOffers,
        recommendedOffers = recommendedOffers + newModel.recommendedOffers,
        allMainOffersSize = if (newModel.allListsEmpty) allMainOffersSize else newModel.allMainOffersSize,
        allRegionalExtendedOffersSize = if (newModel.allListsEmpty) allRegionalExtendedOffersSize else newModel.allRegionalExtendedOffersSize,
        allRecommendedOffersSize = if (newModel.allListsEmpty) allRecommendedOffersSize else newModel.allRecommendedOffersSize,
        offset = newModel.offset,
        isMpsEnabled = isMpsEnabled
    )

    /**
     * Copies the lists first, so this instance stays unchanged; the Triple order is main,
     * recommended, regional-extended, which differs from the constructor order.
     */
    fun updateOffers(offersToUpdate: List<OfferModel>): Triple<List<OfferModel>, List<OfferModel>, List<OfferModel>> {
        var mainOffers = mainOffers.toMutableList()
        var recommendedOffers = recommendedOffers.toMutableList()
        var regionalExtendedOffers = regionalExtendedOffers.toMutableList()
        offersToUpdate.forEach {
            mainOffers = replaceOffer(it, mainOffers)
            regionalExtendedOffers = replaceOffer(it, regionalExtendedOffers)
            recommendedOffers = replaceOffer(it, recommendedOffers)
        }
        return Triple(mainOffers, recommendedOffers, regionalExtendedOffers)
    }

    /**
     * Assumes pages of 50: with offset 100 and totals summing to 140, 150 >= 140, so this is the
     * last page.
     */
    val isLastPage: Boolean
        get() = offset + 50L >= allMainOffersSize + allRegionalExtendedOffersSize + allRecommendedOffersSize

    val hasAllSizes: Boolean
        get() = allMainOffersSize != -1L && allRegionalExtendedOffersSize != -1L && allRecommendedOffersSize != -1L

    val totalOffersSize: Long
        get() = if (hasAllSizes) allMainOffersSize + allRegionalExtendedOffersSize + allRecommendedOffersSize else -1

    private val allListsEmpty: Boolean
        get() = mainOffers.isEmpty() && regionalExtendedOffers.isEmpty() && recommendedOffers.isEmpty()

    val isNoOffers: Boolean
        get() = allListsEmpty

    /**
     * Concatenates ids in main, regional-extended, recommended order.
     */
    val listingIds: List<String>
        get() = (mainOffers.toIds() + regionalExtendedOffers.toIds() + recommendedOffers.toIds())

    override fun toString(): String {
        return "SCSearchResultsDataModel(mainOffers=$mainOffers, regionalExtendedOffers=$regionalExtendedOffers," +
            " recommendedOffers=$recommendedOffers, allMainOffersSize=$allMainOffersSize," +
            " allRegionalExtendedOffersSize=$allRegionalExtendedOffersSize," +
            " allRecommendedOffersSize=$allRecommendedOffersSize, offset=$offset, isMpsEnabled=$isMpsEnabled)"
    }
}
