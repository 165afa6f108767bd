/*
 * Picks an attractor variant for the first result page from login state, recommendation count,
 * main offer count and whether the what text is empty, then inserts its rows just after the first
 * offer. composeOfferList returns a copy of the search result with those items and a list type
 * carrying the variant, or ListTypeFirst when no banner applies.
 */
package com.stepstone.feature.resultlist.domain.interactor

import app.joblist.AttractorType
import app.joblist.AttractorType.FakeRecommendationBanner
import app.joblist.AttractorType.NoBanner
import app.joblist.AttractorType.RecommendationBanner
import app.joblist.AttractorType.RecommendationListBanner
import app.joblist.AttractorType.StaticBannerPrimary
import app.joblist.AttractorType.StaticBannerSecondary
import app.joblist.JobSearchListModel
import app.joblist.ListType.AttractorListType
import app.joblist.ListType.ListTypeFirst
import app.offers.ListRow
import app.offers.ListRow.FooterRow
import app.offers.ListRow.Offer
import app.offers.ListRow.PlaceholderRow
import app.offers.ListRow.ProgressRow
import app.offers.ListRow.SpacerRow
import app.offers.OfferType
import com.stepstone.base.util.SCSessionUtil
import toothpick.InjectConstructor

@InjectConstructor
class ComposeOfferListWithAttractorInteractor(private val sessionUtil: SCSessionUtil) {

    companion object

    fun composeOfferList(searchResult: JobSearchListModel, recommendations: List<ListRow.Offer>, emptyWhat: Boolean): JobSearchListModel {
        val recommendationsPosition = findRecommendationIndex(searchResult.items)
        val attractorVariant = resolveAttractorType(sessionUtil.isLoggedIn(), recommendations.size, searchResult.allMainOffersSize, emptyWhat)

        return searchResult.copy(
                items = insertAttractor(searchResult.items.toMutableList(), recommendations, attractorVariant, recommendationsPosition),
                listType = if(attractorVariant != NoBanner) AttractorListType(attractorVariant) else ListTypeFirst
        )
    }

    /**
     * Index right after the first Offer; with no Offer, indexOfFirst gives -1 and the result is 0.
     * For [Label, Offer, Offer] it is 2.
     */
    private fun findRecommendationIndex(searchResult: List<ListRow>): Int = searchResult.indexOfFirst { it is Offer } +1

    private fun insertAttractor(list: MutableList<ListRow>, recommendations: List<Offer>,
                                attractorType: AttractorType, position: Int): List<ListRow> {
        when (attractorType) {
            StaticBannerPrimary -> list.add(position, SpacerRow)
            StaticBannerSecondary -> list.add(position, FooterRow)
            // resolveAttractorType picks this variant only with at least two recommendations, and
            // the list variant below only with at least one, so these indexes exist.
            RecommendationBanner -> list.addAll(position, listOf(
                ProgressRow,
                Offer(recommendations[0].itemModel, OfferType.ATTRACTOR_OFFER),
                Offer(recommendations[1].itemModel, OfferType.ATTRACTOR_OFFER),
                PlaceholderRow))
            RecommendationListBanner -> list.addAll(position, listOf(
                ProgressRow,
                Offer(recommendations[0].itemModel, OfferType.ATTRACTOR_BAIT))
            )
            FakeRecommendationBanner -> {
                // if list size is valid, just place it, if not place it before last element in list
                val relativePosition = if (list.size == position) position - 1 else position
                // The row at relativePosition is replaced and must be an Offer for the cast. For a
                // list [Offer], position 1 equals the size, so index 0 is used and that offer
                // itself becomes the fake bait.
                val offer = list.removeAt(relativePosition) as Offer
                list.addAll(relativePosition, listOf(
                    ProgressRow,
                    Offer(offer.itemModel, OfferType.ATTRACTOR_BAIT_FAKE)))
            }
            NoBanner -> Unit
        }

        return list
    }

    /**
     * Checks run in order and the first match wins, so zero main offers always gives NoBanner. A
     * logged-out user with no recommendations, a non-empty what and one main offer matches nothing
     * and also gets NoBanner.
     */
    private fun resolveAttractorType(isLoggedIn: Boolean, recommendations: Int, searchResultsSize: Long, isWhatEmpty: Boolean): AttractorType =
            when {
                searchResultsSize == 0L -> NoBanner
                isLoggedIn && recommendations < 2 -> StaticBannerSecondary
                isLoggedIn && recommendations >= 2 -> RecommendationBanner
                !isLoggedIn && recommendations >= 1 -> RecommendationListBanner
                !isLoggedIn && !isWhatEmpty && searchResultsSize >= 2 -> FakeRecommendationBanner
                !isLoggedIn && isWhatEmpty -> StaticBannerPrimary
                else -> NoBanner
            }
}
