/*
 * Offer variants; ListRow.Offer uses DEFAULT when no type is given.
 */
package app.offers

enum class OfferType {
    DEFAULT,
    PENDING,
    USER_RECOMMENDATION,
    ATTRACTOR_OFFER,
    ATTRACTOR_BAIT,
    ATTRACTOR_BAIT_FAKE
}
