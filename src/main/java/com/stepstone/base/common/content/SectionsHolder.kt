/*
 * An immutable holder for the main, regional extended and recommended offer lists.
 */
package com.stepstone.base.common.content

import com.stepstone.base.db.model.Listing

/**
 * The constructor is private, so new instances come only from empty() or of(). Each list defaults
 * to empty.
 */
class SectionsHolder private constructor(
        val mainOffers: List<Listing> = emptyList(),
        val regionalExtendedOffers: List<Listing> = emptyList(),
        val recommendedOffers: List<Listing> = emptyList()
) {
    companion object {
        @JvmStatic
        fun empty() = SectionsHolder()

        @JvmStatic
        fun of(
                mainOffers: List<Listing>,
                regionalExtendedOffers: List<Listing>,
                recommendedOffers: List<Listing>
        ) =
                SectionsHolder(mainOffers, regionalExtendedOffers, recommendedOffers)
    }
}
